/*
 * Drives a screen that closes the bank shift on the default payment terminal and prints the
 * resulting shift report on the default receipt printer. A coroutine started at construction looks
 * up the terminal and either stops in an initial error state, waits for the close command, or runs
 * it at once when auto-start is set. The close routine moves `state` through its values and logs
 * each failure. Print problems are kept in `_printSlipErrorResult` so that the continue command
 * can still finish the flow as a success, reporting the slip error alongside.
 */
package ru.melnenia.features.bankshiftclosing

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
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBankShiftManagement
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleTextPrinting

class BankShiftClosingViewModel(
    private val _autoStart: Boolean,
    private val _autoFinish: Boolean,
    private val _getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val _logEventInteractor: LogEventInteractor,
    private val _getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor
): BaseViewModel<BankShiftClosingFeature.Coordinator>() {
    /**
     * Observed screen state; it begins as INITIAL and changes only through `init` and the close
     * routine.
     */
    val state = MutableLiveData(State.INITIAL)
    /**
     * Holds only the failure caught by the outer handler of the close routine; print failures are
     * not placed here.
     */
    val error = MutableLiveData<Throwable>()
    /**
     * Assigned only after `init` confirms that the terminal supports bank shift management.
     * Reading it before then throws, and in the close routine the outer catch turns that into
     * BANK_SHIFT_CLOSING_ERROR.
     */
    private lateinit var _terminal: ISupportsBankShiftManagement
    /**
     * Stays null unless printing the report failed; `onContinueCommand` picks its completion path
     * from this field.
     */
    private var _printSlipErrorResult: BankShiftClosingFeature.PrintSlipErrorResult? = null

    val closeBankShiftCommand: AsyncCommand by asyncCommand({ onCloseBankShiftCommand() })
    val continueCommand = Command({ onContinueCommand() })
    val cancelCommand = Command({ onCancelCommand() })

    init {
        viewModelScope.launch {
            init()
        }

        // All three commands are enabled right away rather than after `init` finishes.
        cancelCommand.canExecute.value = true
        closeBankShiftCommand.canExecute.value = true
        continueCommand.canExecute.value = true
    }

    private suspend fun init(){
        val terminal = _getDefaultPaymentTerminalInteractor.execute()

        if (terminal == null){
            state.value = State.INITIAL_DEVICE_NOT_FOUND_ERROR
            logError("INITIAL_DEVICE_NOT_FOUND_ERROR")

            return
        }

        // A terminal that exists but lacks shift management ends the flow here, so `_terminal`
        // stays unassigned.
        if (terminal !is ISupportsBankShiftManagement){
            state.value = State.INITIAL_DEVICE_DOESNT_SUPPORT_BANK_SHIFT_CLOSING
            logError("INITIAL_DEVICE_DOESNT_SUPPORT_BANK_SHIFT_CLOSING")

            return
        }

        _terminal = terminal

        if (_autoStart){
             onCloseBankShiftCommand()

            return
        }

        state.value = State.BANK_SHIFT_IS_READY_TO_BE_CLOSED
    }

    /**
     * Logs a failure with an empty code and the given text as its message.
     */
    private fun logError(error: String){
        _logEventInteractor.execute(
            BankShiftClosingEvents.BankShiftClosingFailure("", error)
        )
    }

    /**
     * Takes the code from fiscal registrar exceptions; for any other exception, or a null code, it
     * logs an empty string.
     */
    private fun logError(error: Throwable){
        when(error){
            is FiscalRegistrarExceptionBase ->
                _logEventInteractor.execute(
                    BankShiftClosingEvents.BankShiftClosingFailure(error.code ?: "", error.message ?: "")
                )
            else ->
                _logEventInteractor.execute(
                    BankShiftClosingEvents.BankShiftClosingFailure("", error.message ?: "")
                )
        }
    }

    private suspend fun onCloseBankShiftCommand() {
        try {
            state.value = State.BANK_SHIFT_CLOSING_REQUEST

            // A self-printing terminal prints the shift report on its own
            val isSelfPrintingTerminal = ( (_terminal as? ISupportsDifferentPrintingModes)?.isSelfPrintingTurnedOn() == true ) || _terminal is ISupportsSelfPrinting && _terminal !is ISupportsDifferentPrintingModes

            if (isSelfPrintingTerminal){
                // The report returned in this branch is not used, because the terminal has already
                // printed it.
                _terminal.closeShift()

                if (_autoFinish){
                    continueCommand.execute()
                } else {
                    state.value = State.BANK_SHIFT_CLOSED
                }

                return
            }

            val result = _terminal.closeShift()

            if (result == null){
                state.value = State.SUMMARY_SHIFT_REPORT_IS_NULL_ERROR
                logError("SUMMARY_SHIFT_REPORT_IS_NULL_ERROR")

                return
            }

            if (result.printView.isEmpty()) {
                state.value = State.SUMMARY_SHIFT_REPORT_PRINT_VIEW_IS_EMPTY_ERROR
                logError("SUMMARY_SHIFT_REPORT_PRINT_VIEW_IS_EMPTY_ERROR")

                return
            }

            val printer = _getDefaultReceiptPrinterInteractor.execute()

            // Reaching here means the shift is already closed. That is why this branch records a
            // slip error and can still continue, instead of reporting a closing error.
            if (printer == null || printer !is ISupportsSimpleTextPrinting) {
                state.value = State.PRINTER_IS_NOT_IMPLEMENTED_I_SUPPORTS_SIMPLE_TEXT_PRINTING_ERROR

                _printSlipErrorResult = BankShiftClosingFeature.PrintSlipErrorResult.ReceiptPrintingNotSupportsSimpleTextPrinting

                if (_autoFinish){
                    continueCommand.execute()
                }

                logError("PRINTER_IS_NOT_IMPLEMENTED_I_SUPPORTS_SIMPLE_TEXT_PRINTING_ERROR")

                return
            }

            // This inner catch keeps printer failures out of the outer handler, so a closed shift
            // whose report failed to print still ends through `continueCommand`.
            try {
                printer.printText(result.printView)

                if (_autoFinish){
                    continueCommand.execute()
                } else {
                    state.value = State.BANK_SHIFT_CLOSED
                }
            } catch (e: Throwable){
                state.value = State.ERROR_DURING_PRINTVIEW_PRINTING

                _printSlipErrorResult = BankShiftClosingFeature.PrintSlipErrorResult.PrintSlipErrorError(e)

                if (_autoFinish){
                    continueCommand.execute()
                }

                logError(e)
            }
        } catch (e: Throwable){
            logError(e)

            state.value = State.BANK_SHIFT_CLOSING_ERROR

            error.value = e
        }
    }

    private fun onCancelCommand(){
        coordinator.goBack()
    }

    private fun onContinueCommand(){
        // The success event is logged on both completion paths, including when the slip failed to
        // print.
        _logEventInteractor.execute(BankShiftClosingEvents.BankShiftClosingSuccess)

        if (_printSlipErrorResult == null){
            coordinator.completeSuccessfully()
        } else {
            coordinator.completeSuccessfullyButPrintSlipError(_printSlipErrorResult!!)
        }
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    /**
     * The values are grouped into initialisation, closing and printing outcomes; each error value
     * is set by exactly one branch of `init` or the close routine.
     */
    enum class State {
        //Init
        INITIAL,
        INITIAL_DEVICE_NOT_FOUND_ERROR,
        INITIAL_DEVICE_DOESNT_SUPPORT_BANK_SHIFT_CLOSING,

        //Close
        BANK_SHIFT_IS_READY_TO_BE_CLOSED,

        BANK_SHIFT_CLOSING_REQUEST,
        BANK_SHIFT_CLOSED,
        BANK_SHIFT_CLOSING_ERROR,
        SUMMARY_SHIFT_REPORT_IS_NULL_ERROR,
        SUMMARY_SHIFT_REPORT_PRINT_VIEW_IS_EMPTY_ERROR,

        //Print
        PRINTER_IS_NOT_IMPLEMENTED_I_SUPPORTS_SIMPLE_TEXT_PRINTING_ERROR,
        ERROR_DURING_PRINTVIEW_PRINTING,
    }
}
