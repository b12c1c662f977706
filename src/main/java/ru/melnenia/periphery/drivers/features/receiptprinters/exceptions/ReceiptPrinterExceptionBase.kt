/*
 * Base exception for receipt printer errors, adding an optional code and optional logs.
 */
package ru.melnenia.periphery.drivers.features.receiptprinters.exceptions

abstract class ReceiptPrinterExceptionBase(val code: String? = null, val logs: String? = null, message: String)
    : Exception(message)
