/*
 * Common parent for the terminal exceptions, holding an optional code and logs plus a requestGuid,
 * and passing message on to Exception.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals.exceptions

abstract class PaymentTerminalExceptionBase(
    val code: String? = null,
    val logs: String? = null,
    val requestGuid: String = "",
    message: String
) : Exception(message)
