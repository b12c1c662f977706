/*
 * Lets ViewModelProvider obtain ProductsCategoryListViewModel from a Dagger Provider, so the view
 * model's injected dependencies come from the fragment's component.
 */
package ru.melnenia.features.market.productcategorylist.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ProductsCategoryListViewModelFactory @Inject constructor(
    private val productCategoryListViewModel: Provider<ProductsCategoryListViewModel>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also matches supertypes: a request for ViewModel::class.java passes, because
        // ViewModel is assignable from ProductsCategoryListViewModel.
        if (modelClass.isAssignableFrom(ProductsCategoryListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return productCategoryListViewModel.get() as T
        } else {
            throw IllegalStateException("Unknown ViewModel class")
        }
    }
}
