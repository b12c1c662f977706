/*
 * Creates BaseKLKApplyingViewModel for a lifecycle ViewModelProvider and passes it the injected
 * payment terminal interactor. It can create no other class.
 */
package ru.melnenia.features.baseklkapplyingfeature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor

class BaseKLKApplyingViewModelFactory @Inject constructor(
    private val _getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is BaseKLKApplyingViewModel or one of its
        // supertypes, such as ViewModel itself.
        if (modelClass.isAssignableFrom(BaseKLKApplyingViewModel::class.java))
            return BaseKLKApplyingViewModel(
                _getDefaultPaymentTerminalInteractor
            ) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
