/*
 * Builds DeferredModeViewModel with the injected default-payment-terminal interactor when asked
 * for it. Any other requested class is refused with IllegalArgumentException.
 */
package ru.melnenia.features.terminaldeferredmode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor

class DeferredModeViewModelFactory @Inject constructor(
    private val _getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype such as ViewModel itself. Each call
        // builds a new instance.
        if (modelClass.isAssignableFrom(DeferredModeViewModel::class.java))
            return DeferredModeViewModel(
                _getDefaultPaymentTerminalInteractor
            ) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
