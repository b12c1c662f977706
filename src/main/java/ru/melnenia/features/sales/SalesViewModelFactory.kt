/*
 * Gives out SalesViewModel instances from an injected Provider when the lifecycle library asks
 * this factory for a view model.
 */
package ru.melnenia.features.sales

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class SalesViewModelFactory @Inject constructor(private val viewModelProvider: Provider<SalesViewModel>) :
        ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for SalesViewModel or any of its supertypes, such as ViewModel. Any
        // other class throws IllegalStateException.
        return when (modelClass.isAssignableFrom(SalesViewModel::class.java)) {
            // Each call returns whatever the Provider yields, and the cast to T is unchecked.
            true -> viewModelProvider.get() as T
            false -> throw IllegalStateException("Unknown ViewModel class")
        }
    }
}
