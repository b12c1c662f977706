/*
 * Decides whether a slip can be printed for at least one of the given bank transactions. A
 * transaction qualifies when the default receipt printer supports simple text printing and its
 * sources carry a non-blank print view. It also qualifies when the default payment terminal can
 * print a slip copy by number and its sources carry a number.
 */
package ru.melnenia.core.interactors.global

import javax.inject.Inject

import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsPrintingOfSlipCopyByNumber
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleTextPrinting

@PublicApi
class IsPrintSlipReceiptAvailable @Inject constructor(
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor,
    private val getDefaultReceiptPrinterInteractor: GetDefaultReceiptPrinterInteractor,
) {

    /**
     * An empty list yields false, and any stops at the first transaction that qualifies.
     */
    fun execute(transactions: List<BankTransaction>): Boolean {
        return transactions.any { checkAvailable(it) }
    }

    private fun checkAvailable(transaction: BankTransaction?): Boolean {
        val printer = getDefaultReceiptPrinterInteractor.execute()
        val terminal = getDefaultPaymentTerminalInteractor.execute()
        // A null transaction, or one whose sources are null, never qualifies.
        val sources = transaction?.sources ?: return false
        val printViewAvailable = printer is ISupportsSimpleTextPrinting && !sources.printView.isNullOrBlank()
        val numberAvailable = terminal is ISupportsPrintingOfSlipCopyByNumber && sources.number != null
        return printViewAvailable || numberAvailable
    }
}
