/*
 * Creates FiscalShiftCheckingViewModel for ViewModelProvider and hands it the two injected
 * interactors unchanged. Asking for any class the view model cannot be assigned to throws
 * IllegalArgumentException.
 */
package ru.melnenia.features.fiscalshiftchecking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class FiscalShiftCheckingViewModelFactory @Inject constructor(
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _logEventInteractor: LogEventInteractor
): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for FiscalShiftCheckingViewModel itself and for any of its supertypes, for
        // example ViewModel.
        if(modelClass.isAssignableFrom(FiscalShiftCheckingViewModel::class.java)) {
            return FiscalShiftCheckingViewModel(
                _getDefaultFiscalRegistrarInteractor,
                _logEventInteractor
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
