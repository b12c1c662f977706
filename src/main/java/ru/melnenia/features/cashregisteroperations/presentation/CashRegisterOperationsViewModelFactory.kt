/*
 * Supplies the screen's view model to ViewModelProvider: a Dagger Provider builds the instance,
 * and requests for any other class are rejected.
 */
package ru.melnenia.features.cashregisteroperations.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

internal class CashRegisterOperationsViewModelFactory @Inject constructor(
    private val viewModelProvider: Provider<CashRegisterOperationsViewModelImpl>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also accepts any supertype of the implementation, such as ViewModel itself, so the
        // unchecked cast to T holds.
        if (modelClass.isAssignableFrom(CashRegisterOperationsViewModelImpl::class.java)) {
            return viewModelProvider.get() as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
