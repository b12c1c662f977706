/*
 * A receipt-printer capability that prints a plain text string in one suspending call.
 */
package ru.melnenia.periphery.drivers.features.receiptprinters

import ru.melnenia.periphery.drivers.classes.IReceiptPrinter

interface ISupportsSimpleTextPrinting : IReceiptPrinter {
    suspend fun printText(text: String)
}
