/*
 * Builds PrintShiftFullReportViewModel from three injected interactors, passing them on in the
 * view model's constructor order. A request for any class the view model cannot be assigned to is
 * rejected with IllegalArgumentException.
 */
package ru.melnenia.features.printshiftfullreport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class PrintShiftFullReportViewModelFactory @Inject constructor(

    
    private val _getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,

    private val _logEventInteractor: LogEventInteractor,

    
    private val _getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,

    ) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check runs in the direction "requested class accepts the view model". A request for
        // ViewModel itself therefore passes too, and the unchecked cast to T still holds.
        if (!modelClass.isAssignableFrom(PrintShiftFullReportViewModel::class.java)) throw IllegalArgumentException(
            "Unknown ViewModel class"
        )
        return PrintShiftFullReportViewModel(
            _getDefaultPaymentTerminalInteractor,
            _logEventInteractor,
            _getDefaultReceiptPrinterInteractor
        ) as T
    }
}
