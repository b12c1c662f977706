/*
 * Turns CatalogSearchViewModel commands into View.OnClickListener objects for layout bindings;
 * each listener runs its command only when clicked, not when it is created.
 */
package ru.melnenia.features.catalogsearch

import android.view.View
import ru.melnenia.features.catalogcore.IViewModelHandlers

/**
 * Обработчики событий для [CatalogSearchViewModel]
 */
class ViewModelHandlers(private val _viewModel: CatalogSearchViewModel) : IViewModelHandlers {

    fun onGoBackHandler(): View.OnClickListener {
        return View.OnClickListener { _viewModel.goBackCommand.execute() }
    }
    fun onClearTextHandler(): View.OnClickListener {
        return View.OnClickListener { _viewModel.clearTextCommand.execute() }
    }
    /**
     * The guid is captured when the listener is built, so listeners built with different guids
     * each execute the command with their own value.
     */
    override fun onSelectSubCategoryHandler(guid: String): View.OnClickListener {
        return View.OnClickListener { _viewModel.selectSubCategoryCommand.execute(guid) }
    }

    override fun onGoodSelectedCommand(guid: String): View.OnClickListener {
        return View.OnClickListener { _viewModel.goodSelectedCommand.execute(guid) }
    }

}
