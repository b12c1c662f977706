/*
 * Wraps view-model commands as click listeners for layouts. A good's click runs
 * goodSelectedCommand with that good's guid, the back handler runs goBackCommand, and subcategory
 * clicks are ignored.
 */
package ru.melnenia.features.catalogselectgood

import android.view.View
import ru.melnenia.features.catalogcore.IViewModelHandlers

class ViewModelHandlers(
    private val _viewModel: CatalogSelectGoodViewModel
) : IViewModelHandlers {
    override fun onGoodSelectedCommand(guid: String): View.OnClickListener {
        return View.OnClickListener { _viewModel.goodSelectedCommand.execute(guid) }
    }

    fun onGoBackHandler(): View.OnClickListener {
        return View.OnClickListener { _viewModel.goBackCommand.execute() }
    }

    override fun onSelectSubCategoryHandler(guid: String): View.OnClickListener {
        return View.OnClickListener {  }
    }
}
