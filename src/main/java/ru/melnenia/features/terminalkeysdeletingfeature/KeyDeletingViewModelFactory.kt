/*
 * Builds KeysDeletingViewModel with the injected default-payment-terminal interactor on request.
 * Any other class throws IllegalArgumentException.
 */
package ru.melnenia.features.terminalkeysdeletingfeature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor

class KeyDeletingViewModelFactory @Inject constructor(
    private val _getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A requested supertype such as ViewModel also passes isAssignableFrom. Each call returns
        // a fresh instance.
        if (modelClass.isAssignableFrom(KeysDeletingViewModel::class.java))
            return KeysDeletingViewModel(
                _getDefaultPaymentTerminalInteractor
            ) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
