/*
 * A receipt-printer capability that prints a body, a QR code and a footer in one suspending call.
 */
package ru.melnenia.periphery.drivers.features.receiptprinters

import ru.melnenia.periphery.drivers.classes.IReceiptPrinter

interface ISupportsSimpleReceiptPrinting : IReceiptPrinter {
    suspend fun printSimpleReceipt(body: String, qrCode: String, footer: String)
}
