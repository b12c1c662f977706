/*
 * Adapts view clicks to the catalog view model: each method returns a new click listener that runs
 * the matching command.
 */
package ru.melnenia.features.catalog

import android.view.View
import ru.melnenia.features.catalogcore.IViewModelHandlers

class ViewModelHandlers(
    private val _viewModel: CatalogViewModel
) : IViewModelHandlers {
    fun onGoBackHandler(): View.OnClickListener =
        View.OnClickListener { _viewModel.goBackCommand.execute() }

    fun onOpenSearchHandler(): View.OnClickListener =
        View.OnClickListener { _viewModel.openSearchCommand.execute() }

    /**
     * The guid is captured when the listener is created, so each row's listener passes its own
     * guid to the command.
     */
    override fun onSelectSubCategoryHandler(guid: String): View.OnClickListener =
        View.OnClickListener { _viewModel.selectSubCategoryCommand.execute(guid) }

    override fun onGoodSelectedCommand(guid: String): View.OnClickListener =
        View.OnClickListener { _viewModel.goodSelectedCommand.execute(guid) }
}
