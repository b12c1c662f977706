/*
 * Builds KeyCheckValuesViewModel for a ViewModelProvider and passes it the injected interactor.
 * Any class it cannot produce is refused with an IllegalArgumentException.
 */
package ru.melnenia.features.keycheckvaluesfeature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor

class KeyCheckValuesViewModelFactory @Inject constructor(
    private val _getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when a supertype is requested, for example ViewModel itself, which then gets a
        // KeyCheckValuesViewModel.
        if (modelClass.isAssignableFrom(KeyCheckValuesViewModel::class.java))
            return KeyCheckValuesViewModel(
                _getDefaultPaymentTerminalInteractor
            ) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
