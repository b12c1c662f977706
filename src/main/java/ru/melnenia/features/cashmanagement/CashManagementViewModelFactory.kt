/*
 * ViewModelProvider factory that Dagger builds with the two interactors. It creates only
 * CashManagementViewModel and passes those dependencies to its internal constructor.
 */
package ru.melnenia.features.cashmanagement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class CashManagementViewModelFactory @Inject constructor(
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _logEventInteractor: LogEventInteractor
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any class the view model cannot be assigned to, so the unchecked cast below
        // always gives the requested type.
        if(!modelClass.isAssignableFrom(CashManagementViewModel::class.java)) throw IllegalArgumentException("Unknown ViewModel class")

        return CashManagementViewModel(
            _getDefaultFiscalRegistrarInteractor,
            _logEventInteractor,
        ) as T
    }
}
