/*
 * Prints a QR code from a string; unlike the other printer interfaces here, it extends no
 * IReceiptPrinter.
 */
package ru.melnenia.periphery.drivers.features.receiptprinters

interface ISupportsQrCodePrinting {
    suspend fun printQrCode(qrCode: String)
}
