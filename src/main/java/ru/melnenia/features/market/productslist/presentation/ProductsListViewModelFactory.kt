/*
 * Dagger-injected ViewModelProvider factory that serves only ProductsListViewModel, taking each
 * instance from the injected Provider and throwing IllegalStateException for any other class.
 */
package ru.melnenia.features.market.productslist.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

internal class ProductsListViewModelFactory @Inject constructor(
    private val productsListViewModel: Provider<ProductsListViewModel>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(ProductsListViewModel::class.java)) {
            productsListViewModel.get() as T
        } else throw IllegalStateException("Unknown ViewModel class")
}
