/*
 * Builds WorkingKeysRefreshingViewModel for ViewModelProvider, passing it the two interactors that
 * Dagger injects into this factory.
 */
package ru.melnenia.features.workingkeysrefreshingfeature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class WorkingKeysRefreshingViewModelFactory @Inject constructor(
    private val _getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, so asking for one
        // still yields this model; any other class throws below.
        if (modelClass.isAssignableFrom(WorkingKeysRefreshingViewModel::class.java))
            return WorkingKeysRefreshingViewModel(
                _getDefaultPaymentTerminalInteractor,
                _logEventInteractor
            ) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
