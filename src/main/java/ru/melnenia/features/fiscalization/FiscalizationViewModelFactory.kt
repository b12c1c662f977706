/*
 * Builds FiscalizationViewModel instances for ViewModelProvider. Each instance gets the feature
 * params, the default registrar and printer interactors, the success handler and the event logger
 * that were injected into this factory.
 */
package ru.melnenia.features.fiscalization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class FiscalizationViewModelFactory @Inject constructor(
    private val _params: FiscalizationFeature.Params,
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
    private val _fiscalizeOperationSuccessfulResultHandler: FiscalizeOperationSuccessfulResultHandler,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom lets a request for FiscalizationViewModel or any of its supertypes be
        // served. Any other class falls through to the IllegalArgumentException.
        if (modelClass.isAssignableFrom(FiscalizationViewModel::class.java)) {
            return FiscalizationViewModel(
                _params,
                _getDefaultFiscalRegistrarInteractor,
                _getDefaultReceiptPrinterInteractor,
                _fiscalizeOperationSuccessfulResultHandler,
                _logEventInteractor,
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
