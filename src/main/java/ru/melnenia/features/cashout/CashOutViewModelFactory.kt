/*
 * Builds CashOutViewModel for a ViewModelProvider, handing it the two injected interactors. A
 * request for any class that CashOutViewModel is not assignable to throws
 * IllegalArgumentException.
 */
package ru.melnenia.features.cashout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class CashOutViewModelFactory @Inject constructor(
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _logEventInteractor: LogEventInteractor
): ViewModelProvider.Factory {

    /**
     * The cast is unchecked but guarded by the isAssignableFrom test just below.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CashOutViewModel::class.java)) {
            return CashOutViewModel(_getDefaultFiscalRegistrarInteractor = _getDefaultFiscalRegistrarInteractor, _logEventInteractor = _logEventInteractor) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
