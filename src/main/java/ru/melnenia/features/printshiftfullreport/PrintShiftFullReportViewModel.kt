/*
 * Drives a screen that has the default payment terminal make a full bank shift report and print
 * it. Progress is reported through the state LiveData, and exceptions through error. On
 * construction, init checks that a default terminal exists and can make the report, then stores it
 * in _terminal. printCommand either lets the terminal print by itself or sends the report's
 * printView text to the default receipt printer. Every failure path sets its own state and logs a
 * failure event, while continueCommand logs success and completes the flow.
 */
package ru.melnenia.features.printshiftfullreport

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.common.ISupportsDifferentPrintingModes
import ru.melnenia.periphery.drivers.features.common.ISupportsSelfPrinting
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsMakingOfBankShiftFullReport
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleTextPrinting

class PrintShiftFullReportViewModel : BaseViewModel<PrintShiftFullReportFeature.Coordinator> {

    /**
     * init sets only the INITIAL_* values; onPrintCommand sets all the others.
     */
    enum class State {
        INITIAL, 
        INITIAL_DEVICE_NOT_FOUND_ERROR,
        INITIAL_DEVICE_DOESNT_SUPPORT_MAKING_REPORT,

        FULL_REPORT_IS_READY_TO_BE_PRINTED,
        FULL_REPORT_PRINTING_REQUEST,
        FULL_REPORT_PRINTED,
        FULL_REPORT_PRINT_ERROR,

        FULL_SHIFT_REPORT_IS_NULL_ERROR,
        FULL_SHIFT_REPORT_PRINT_VIEW_IS_EMPTY_ERROR,
        PRINTER_IS_NOT_IMPLEMENTED_I_SUPPORTS_SIMPLE_TEXT_PRINTING_ERROR
    }

    val state = MutableLiveData<State>(State.INITIAL)
    val error = MutableLiveData<Throwable>()

    /**
     * Only init assigns this, and only when the terminal supports making the report. If printing
     * starts before that, reading it throws, and the catch in onPrintCommand turns that into
     * FULL_REPORT_PRINT_ERROR.
     */
    private lateinit var _terminal: ISupportsMakingOfBankShiftFullReport

    constructor(
        getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
        logEventInteractor: LogEventInteractor,
        getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor
    ) {
        _getDefaultPaymentTerminalInteractor = getDefaultPaymentTerminalInteractor
        _logEventInteractor = logEventInteractor
        _getDefaultReceiptPrinterInteractor = getDefaultReceiptPrinterInteractor

        // viewModelScope runs on the main dispatcher, which setting state.value requires.
        viewModelScope.launch {
            init()
        }

        // The three commands start enabled whatever init decides, and nothing in this class
        // disables them later.
        cancelCommand.canExecute.value = true
        printCommand.canExecute.value = true
        continueCommand.canExecute.value = true
    }

    private val _getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor

    private val _logEventInteractor: LogEventInteractor

    private val _getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor

    /**
     * A null terminal and a terminal without report support each stop here with their own error
     * state. Only the supporting case reaches the ready state.
     */
    private fun init() {
        val terminal = _getDefaultPaymentTerminalInteractor.execute()
        if (terminal == null) {
            
            state.value = State.INITIAL_DEVICE_NOT_FOUND_ERROR
            logError("INITIAL_DEVICE_NOT_FOUND_ERROR")
            return
        }
        if (terminal !is ISupportsMakingOfBankShiftFullReport) {
            
            state.value = State.INITIAL_DEVICE_DOESNT_SUPPORT_MAKING_REPORT
            logError("INITIAL_DEVICE_DOESNT_SUPPORT_MAKING_REPORT")
            return
        }
        _terminal = terminal
        state.value = State.FULL_REPORT_IS_READY_TO_BE_PRINTED
    }

    
    /**
     * The event's first field stays empty and the state name goes into the second.
     */
    private fun logError(code: String) {
        _logEventInteractor.execute(PrintShiftFullReportEvents.PrintShiftFullReportFailure("", code))
    }

    /**
     * Only fiscal registrar exceptions supply a code for the first field. A null code or message
     * becomes an empty string.
     */
    private fun logError(e: Exception) {
        var event: PrintShiftFullReportEvents.PrintShiftFullReportFailure =
            if (e is FiscalRegistrarExceptionBase) {
                PrintShiftFullReportEvents.PrintShiftFullReportFailure(e.code ?: "",
                    e.message ?: "")
            } else {
                PrintShiftFullReportEvents.PrintShiftFullReportFailure("", e.message ?: "")
            }
        _logEventInteractor.execute(event)
    }

    val printCommand: AsyncCommand by asyncCommand(::onPrintCommand)

    
    /**
     * The state always passes through FULL_REPORT_PRINTING_REQUEST first. It then ends at
     * FULL_REPORT_PRINTED, at one of the three report or printer errors, or at
     * FULL_REPORT_PRINT_ERROR if anything throws.
     */
    private suspend fun onPrintCommand() {
        try {
            state.value = State.FULL_REPORT_PRINTING_REQUEST

            // The terminal prints the report by itself, no receipt printer is needed
            val selfPrinting = run {
                // A terminal with switchable modes prints by itself only when self-printing is
                // turned on. A terminal that only implements ISupportsSelfPrinting always does.
                // For example, a terminal with both interfaces and self-printing off yields false,
                // so the report goes to the receipt printer.
                _terminal.let { terminal ->
                    (terminal is ISupportsDifferentPrintingModes && terminal.isSelfPrintingTurnedOn())
                            || (terminal is ISupportsSelfPrinting && terminal !is ISupportsDifferentPrintingModes)
                }
            }

            if (selfPrinting) {
                // The result is discarded here, so even a null report ends in FULL_REPORT_PRINTED.
                _terminal.makeFullShiftReport()
            } else {
                val fullReport = _terminal.makeFullShiftReport()

                if (fullReport == null) {
                    
                    state.value = State.FULL_SHIFT_REPORT_IS_NULL_ERROR
                    logError("FULL_SHIFT_REPORT_IS_NULL_ERROR")
                    return
                }

                if (fullReport.printView.isEmpty()) {
                    
                    state.value = State.FULL_SHIFT_REPORT_PRINT_VIEW_IS_EMPTY_ERROR
                    logError("FULL_SHIFT_REPORT_PRINT_VIEW_IS_EMPTY_ERROR")
                    return
                }

                // A null printer also fails the type check below and ends in the not-implemented
                // error state.
                var printer = _getDefaultReceiptPrinterInteractor.execute()

                if (printer is ISupportsSimpleTextPrinting) {
                    printer.printText(fullReport.printView)
                } else {
                    
                    state.value =
                        State.PRINTER_IS_NOT_IMPLEMENTED_I_SUPPORTS_SIMPLE_TEXT_PRINTING_ERROR
                    logError("PRINTER_IS_NOT_IMPLEMENTED_I_SUPPORTS_SIMPLE_TEXT_PRINTING_ERROR")
                    return
                }
            }

            state.value = State.FULL_REPORT_PRINTED
        } catch (e: Exception) {
            // The event is logged before any observer sees the error state. state is set before
            // error, so a state observer may still read the previous error value.
            logError(e)
            state.value = State.FULL_REPORT_PRINT_ERROR
            error.value = e
        }
    }

    val continueCommand = Command(::onContinueCommand)

    val cancelCommand = Command(::onCancelCommand)

    
    /**
     * Leaves the screen without logging any event, just as onGoBackCommand does.
     */
    private fun onCancelCommand() {
        coordinator.goBack()
    }

    
    private fun onContinueCommand() {
        // Success is logged only when the user continues, not when printing finishes.
        _logEventInteractor.execute(PrintShiftFullReportEvents.PrintShiftFullReportSuccess)
        coordinator.completeSuccessfully()
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }
}
