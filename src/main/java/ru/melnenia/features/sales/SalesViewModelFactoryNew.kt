/*
 * Gives out SalesViewModelNew instances from an injected Provider when the lifecycle library asks
 * this factory for a view model.
 */
package ru.melnenia.features.sales

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class SalesViewModelFactoryNew @Inject constructor(private val viewModelProvider: Provider<SalesViewModelNew>) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass.isAssignableFrom(SalesViewModelNew::class.java)) {
            // Each call returns whatever the Provider yields, and the cast to T is unchecked.
            true -> viewModelProvider.get() as T
            false -> throw IllegalStateException("Unknown ViewModel class")
        }
}
