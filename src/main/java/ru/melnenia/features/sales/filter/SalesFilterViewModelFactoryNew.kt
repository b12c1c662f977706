/*
 * Supplies SalesFilterViewModelNewImpl to ViewModelProvider through a Dagger Provider.
 */
package ru.melnenia.features.sales.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class SalesFilterViewModelFactoryNew @Inject constructor(
    private val viewModelProvider: Provider<SalesFilterViewModelNewImpl>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(SalesFilterViewModelNewImpl::class.java))
            throw IllegalArgumentException("Unknown ViewModel class")
        // Provider.get is called on each create, so Dagger builds the instance with its
        // dependencies. The class check above makes the unchecked cast hold.
        return viewModelProvider.get() as T
    }
}
