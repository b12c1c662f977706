/*
 * Drives a screen that reprints bank slip copies for the card payments of one sale. Init fills the
 * ready state with the current employee's name. Print gathers the sale's card-payment bank
 * transactions and prints their print views on the default receipt printer if it supports plain
 * text, or else asks the default payment terminal to reprint slips by number. Every outcome is
 * published through the state LiveData, whose click callbacks route back into the commands, and
 * results are logged as telemetry events.
 */
package ru.melnenia.feature.printslipcopiesnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.interactors.global.GetDefaultReceiptPrinterInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor
import ru.melnenia.core.tools.extentions.isCardPaymentPart
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsPrintingOfSlipCopyByNumber
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleTextPrinting
import ru.melnenia.periphery.drivers.features.receiptprinters.exceptions.ReceiptPrinterExceptionBase

class PrintSlipCopiesViewModel(
    private val saleGuid: String,
    private val sessionGuid: String,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val getSessionInteractor: IGetSaleSessionInteractor,
    private val getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val getBankTransactionInteractor: GetBankTransactionInteractor,
    private val logEventInteractor: LogEventInteractor,
) : BaseViewModel<PrintSlipCopiesFeature.Coordinator>() {

    /**
     * Holds a ReadyToBePrinted built from its default arguments until init replaces it with one
     * carrying the employee name and click handlers.
     */
    private val _state = MutableLiveData<PrintSlipCopiesState>(PrintSlipCopiesState.ReadyToBePrinted())
    val state: LiveData<PrintSlipCopiesState> = _state

    /**
     * Set only in the catch of onPrintCommand, so it holds the last print failure.
     */
    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    val initCommand: AsyncCommand by asyncCommand(::onInitCommand)
    val printCommand: AsyncCommand by asyncCommand(::onPrintCommand)

    val continueCommand = Command(::onContinueCommand)
    val cancelCommand = Command(::onCancelCommand)

    private suspend fun onInitCommand() {
        // Runs in a separately launched coroutine, so onInitCommand returns before the employee is
        // loaded; a null employee shows "-".
        viewModelScope.launch {
            val employee = getCurrentEmployeeInteractor.execute()
            _state.value = PrintSlipCopiesState.ReadyToBePrinted(
                name = employee?.name ?: "-",
                onMainClick = { printCommand.execute() },
                onSecondClick = { cancelCommand.execute() }
            )
        }
    }

    private suspend fun onPrintCommand() {
        try {
            // Shows the in-progress state before any suspending lookup starts.
            _state.value = PrintSlipCopiesState.PrintingRequest()

            // A null session or any null link in the chain throws IllegalStateException. Card
            // parts with null transactions are dropped, so two card parts holding 1 and 2
            // transactions give 3 lookups. An empty result does not throw here and fails later in
            // the printing step instead.
            val session = getSessionInteractor(sessionGuid, saleGuid)
            // Bank transactions of every card payment part of the sale
            val bankTransactions = session?.actions?.moneyAction?.paymentParts
                ?.filter { it.isCardPaymentPart }
                ?.mapNotNull { it.transactions }
                ?.flatten()
                ?.map { getBankTransactionInteractor.execute(it.guid) }
                ?: throw IllegalStateException()

            tryPrintWithReceiptPrinterOrPaymentTerminal(bankTransactions)

            _state.value = PrintSlipCopiesState.Printed(
                onMainClick = { continueCommand.execute() }
            )
            // Runs only after printing returns without throwing.
            logEventInteractor.execute(PrintSlipCopyEvents.SlipCopiesPrintingSuccess(saleGuid))
        } catch (e: Exception) {
            // Catches every Exception, including the IllegalStateExceptions thrown above. The main
            // click cancels and the second click retries.
            _state.value = PrintSlipCopiesState.PrintError(
                error,
                onMainClick = { cancelCommand.execute() },
                onSecondClick = { printCommand.execute() }
            )
            _error.value = e
            logError(e)
        }
    }

    private suspend fun tryPrintWithReceiptPrinterOrPaymentTerminal(transaction: List<BankTransaction>) {
        val receiptPrinter = getDefaultReceiptPrinterInteractor.execute()

        // Each list skips sources with a null value, so the two lists need not have the same
        // length.
        val printView = transaction.mapNotNull { it.sources?.printView }
        val terminalNumbers = transaction.mapNotNull { it.sources?.number }

        // Printer output is preferred when possible. If it throws partway through, the terminal is
        // not tried. With no print views and no numbers, the exception reaches the catch in
        // onPrintCommand.
        if (receiptPrinter is ISupportsSimpleTextPrinting && printView.isNotEmpty()) {
            printView.forEach { item ->
                // trailing blank lines feed the paper past the cutter
                receiptPrinter.printText(item + "\n\n\n")
            }
        } else if (terminalNumbers.isNotEmpty()) tryPrintWithPaymentTerminal(terminalNumbers)
        else throw IllegalStateException()
    }

    private suspend fun tryPrintWithPaymentTerminal(number: List<Int>) {
        val paymentTerminal = getDefaultPaymentTerminalInteractor.execute()

        // A terminal without slip-copy support fails the whole print.
        if (paymentTerminal !is ISupportsPrintingOfSlipCopyByNumber) throw IllegalStateException()

        // Copies print one after another, and an exception stops the rest.
        number.forEach { paymentTerminal.printSlipCopy(it) }
    }

    private fun onContinueCommand() {
        coordinator.completeSuccessfully()
    }

    private fun onCancelCommand() {
        coordinator.goBack()
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    private fun logError(e: Exception) {
        // Only printer and terminal exceptions carry a code; other exceptions log an empty code.
        // Null codes and messages become empty strings.
        val event = when (e) {
            is ReceiptPrinterExceptionBase ->
                PrintSlipCopyEvents.SlipCopiesPrintingFailure(saleGuid, e.code ?: "", e.message ?: "")
            is PaymentTerminalExceptionBase ->
                PrintSlipCopyEvents.SlipCopiesPrintingFailure(saleGuid, e.code ?: "", e.message ?: "")
            else -> PrintSlipCopyEvents.SlipCopiesPrintingFailure(saleGuid, "", e.message ?: "")
        }
        logEventInteractor.execute(event)
    }
}
