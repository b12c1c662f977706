/*
 * Drives the screen that prints a bank shift summary report. On creation it looks up the default
 * payment terminal and sets state either to ready or to one of two setup errors. The print command
 * then either lets the terminal print by itself or takes the report's printView text and sends it
 * to the default receipt printer. Every outcome is published through the state LiveData, and each
 * failure path also logs a failure event. Continue logs success and completes through the
 * coordinator, while cancel and back only go back.
 */
package ru.melnenia.features.printshiftsummaryreport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.printshiftsummaryreport.PrintShiftSummaryReportViewModel.State.*
import ru.melnenia.periphery.drivers.features.common.ISupportsDifferentPrintingModes
import ru.melnenia.periphery.drivers.features.common.ISupportsSelfPrinting
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsMakingOfBankShiftSummaryReport
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleTextPrinting

class PrintShiftSummaryReportViewModel(
    private val _getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val _logEventInteractor: LogEventInteractor,
    private val _getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor
) : BaseViewModel<PrintShiftSummaryReportFeature.Coordinator>() {

    enum class State {
        INITIAL,
        INITIAL_DEVICE_NOT_FOUND_ERROR,
        INITIAL_DEVICE_DOESNT_SUPPORT_MAKING_REPORT,
        SUMMARY_REPORT_IS_READY_TO_BE_PRINTED,
        SUMMARY_REPORT_PRINTING_REQUEST,
        SUMMARY_REPORT_PRINTED,
        SUMMARY_REPORT_PRINT_ERROR,
        SUMMARY_REPORT_IS_NULL_ERROR,
        SUMMARY_REPORT_PRINT_VIEW_IS_EMPTY_ERROR,
        PRINTER_IS_NOT_IMPLEMENTED_I_SUPPORTS_SIMPLE_TEXT_PRINTING_ERROR
    }

    /**
     * Set only by init() once the terminal is known to support report making. If print runs before
     * that, reading it throws, and the catch in onPrintCommand turns that into
     * SUMMARY_REPORT_PRINT_ERROR.
     */
    private lateinit var _terminal: ISupportsMakingOfBankShiftSummaryReport;

    val state = MutableLiveData(INITIAL)
    val error = MutableLiveData<Throwable>()

    val printCommand by asyncCommand(::onPrintCommand)
    val continueCommand = Command(::onContinueCommand)
    val cancelCommand = Command(::onCancelCommand)

    /**
     * The terminal lookup runs in viewModelScope, whose dispatcher is the main thread, so the
     * state.value writes in init() happen there. All three commands are enabled from the start,
     * whatever state init() reaches.
     */
    init {
        viewModelScope.launch { init() }

        cancelCommand.canExecute.value = true
        printCommand.canExecute.value = true
        continueCommand.canExecute.value = true
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    /**
     * Checks the terminal in two steps: no terminal at all, then a terminal that cannot make the
     * report. Each step stops early with its own error state and log entry, so _terminal is
     * assigned only when both checks pass.
     */
    private fun init() {
        val terminal = _getDefaultPaymentTerminalInteractor.execute()

        if (terminal == null) {
            state.value = INITIAL_DEVICE_NOT_FOUND_ERROR
            logError("INITIAL_DEVICE_NOT_FOUND_ERROR")
            return;
        }

        if (terminal !is ISupportsMakingOfBankShiftSummaryReport) {
            state.value = INITIAL_DEVICE_DOESNT_SUPPORT_MAKING_REPORT
            logError("INITIAL_DEVICE_DOESNT_SUPPORT_MAKING_REPORT")
            return;
        }

        _terminal = terminal
        state.value = SUMMARY_REPORT_IS_READY_TO_BE_PRINTED
    }

    private fun logError(error: String) {
        _logEventInteractor.execute(PrintShiftSummaryReportEvents.PrintShiftSummaryReportFailure("", error))
    }

    /**
     * Registrar exceptions carry a code, which is logged when present. Other exceptions, and a
     * null code, log an empty code string. A null message becomes an empty string.
     */
    private fun logError(e: Exception) {
        if (e is FiscalRegistrarExceptionBase){
            _logEventInteractor.execute(
                PrintShiftSummaryReportEvents.PrintShiftSummaryReportFailure(
                    e.code?:"",
                    e.message.orEmpty()))
        } else {
            _logEventInteractor.execute(
                PrintShiftSummaryReportEvents.PrintShiftSummaryReportFailure(
                    "",
                    e.message.orEmpty()))
        }
    }

    private suspend fun onPrintCommand() {
        try {
            // This is set first, so the UI shows the request in progress before any device call.
            state.value = SUMMARY_REPORT_PRINTING_REQUEST

            // A terminal with switchable modes is asked at runtime. Otherwise, implementing
            // ISupportsSelfPrinting alone means it prints by itself. For example, a terminal with
            // neither interface takes the printer path.
            val isSelfPrintingTurnedOn: Boolean = if (_terminal is ISupportsDifferentPrintingModes) {
                (_terminal as ISupportsDifferentPrintingModes).isSelfPrintingTurnedOn()
            } else _terminal is ISupportsSelfPrinting

            if (isSelfPrintingTurnedOn) {
                // The terminal prints the report itself, so the returned report is not used.
                _terminal.makeSummaryShiftReport()
            } else {
                val summaryShiftReport = _terminal.makeSummaryShiftReport()

                if (summaryShiftReport == null) {
                    state.value = SUMMARY_REPORT_IS_NULL_ERROR
                    logError("FULL_SHIFT_REPORT_IS_NULL_ERROR")
                    return;
                }

                // Empty printView text is rejected before any printer lookup, so nothing blank is
                // sent to the printer.
                if (summaryShiftReport.printView.isEmpty()) {
                    state.value = SUMMARY_REPORT_PRINT_VIEW_IS_EMPTY_ERROR
                    logError("FULL_SHIFT_REPORT_PRINT_VIEW_IS_EMPTY_ERROR")
                    return;
                }

                val printer = _getDefaultReceiptPrinterInteractor.execute()

                // A missing printer (null) also fails this check and ends in the same error state.
                if (printer is ISupportsSimpleTextPrinting) {
                    printer.printText(summaryShiftReport.printView)
                } else {
                    state.value = PRINTER_IS_NOT_IMPLEMENTED_I_SUPPORTS_SIMPLE_TEXT_PRINTING_ERROR
                    logError("PRINTER_IS_NOT_IMPLEMENTED_I_SUPPORTS_SIMPLE_TEXT_PRINTING_ERROR")
                    return;
                }
            }

            state.value = SUMMARY_REPORT_PRINTED
        } catch (e: Exception) {
            logError(e)
            state.value = SUMMARY_REPORT_PRINT_ERROR
            error.value = e
        }
    }

    private fun onContinueCommand() {
        _logEventInteractor.execute(PrintShiftSummaryReportEvents.PrintShiftSummaryReportSuccess)
        coordinator.completeSuccessfully()
    }

    private fun onCancelCommand() {
        coordinator.goBack()
    }

}
