/*
 * Builds CashInViewModel for ViewModelProvider and passes it the two interactors this factory
 * receives by injection; a request for any other class throws IllegalArgumentException.
 */
package ru.melnenia.features.cashin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class CashInViewModelFactory @Inject constructor(
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of CashInViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(CashInViewModel::class.java)) {
            return CashInViewModel(_getDefaultFiscalRegistrarInteractor, _logEventInteractor) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
