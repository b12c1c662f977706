/*
 * Concrete receipt printer exception that passes an optional code, optional logs and a message to
 * the base.
 */
package ru.melnenia.periphery.drivers.features.receiptprinters.exceptions

class CommonReceiptPrinterException(code: String? = null, logs: String? = null, message: String)
    : ReceiptPrinterExceptionBase(code, logs, message)
