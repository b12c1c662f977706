/*
 * Turns clicks into view-model commands: each method returns a new View.OnClickListener that, on
 * click, runs one command on the wrapped CatalogSubcategoriesViewModel, passing along the guid
 * when the handler takes one.
 */
package ru.melnenia.features.catalogsubcategories

import android.view.View

import ru.melnenia.core.tools.mvvm.commands.ICommand
import ru.melnenia.features.catalogcore.IViewModelHandlers

class ViewModelHandlers(private val _viewModel: CatalogSubcategoriesViewModel) : IViewModelHandlers {

    override fun onSelectSubCategoryHandler(guid: String) = View.OnClickListener {
        _viewModel.selectSubCategoryCommand.execute(guid)
    }

    /**
     * Not declared in IViewModelHandlers, so callers need the concrete class to reach it.
     */
    fun onGoBackHandler() = View.OnClickListener {
        _viewModel.goBackCommand.execute()
    }

    override fun onGoodSelectedCommand(guid: String) = View.OnClickListener {
        _viewModel.goodSelectedCommand.execute(guid)
    }

    fun onExitHandler() = View.OnClickListener {
        _viewModel.exitCommand.execute()
    }
}
