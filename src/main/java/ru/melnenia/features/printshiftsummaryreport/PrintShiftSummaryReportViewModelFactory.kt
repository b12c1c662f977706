/*
 * Builds PrintShiftSummaryReportViewModel for the lifecycle ViewModelProvider, passing the three
 * interactors it gets through injection to the view model constructor.
 */
package ru.melnenia.features.printshiftsummaryreport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class PrintShiftSummaryReportViewModelFactory @Inject constructor(
    private val _getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val _logEventInteractor: LogEventInteractor,
    private val _getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel::class.java gets
        // this view model too. Any unrelated class reaches the throw below.
        if (modelClass.isAssignableFrom(PrintShiftSummaryReportViewModel::class.java)) {
            return PrintShiftSummaryReportViewModel(
                _getDefaultPaymentTerminalInteractor,
                _logEventInteractor,
                _getDefaultReceiptPrinterInteractor
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
