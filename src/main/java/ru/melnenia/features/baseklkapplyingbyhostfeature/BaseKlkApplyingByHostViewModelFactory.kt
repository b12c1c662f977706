/*
 * Builds BaseKlkApplyingByHostViewModel for ViewModelProvider, passing on the two injected
 * interactors; a request for any other class throws IllegalArgumentException.
 */
package ru.melnenia.features.baseklkapplyingbyhostfeature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

/**
 * Covers the cast to T, which holds because isAssignableFrom was checked first.
 */
@Suppress("UNCHECKED_CAST")
internal class BaseKlkApplyingByHostViewModelFactory @Inject constructor(
    private val _getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes for supertypes such as ViewModel, since the new instance can be
        // assigned to them.
        if(modelClass.isAssignableFrom(BaseKlkApplyingByHostViewModel::class.java))
            return BaseKlkApplyingByHostViewModel(
                _getDefaultPaymentTerminalInteractor,
                _logEventInteractor
            ) as T

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
