/*
 * Adds nothing beyond PaymentTerminalExceptionBase, and a catch on the base type also catches it,
 * so its own catch must come first.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals.exceptions

class ResultNotFoundPaymentTerminalException(
    code: String? = null, logs: String? = null,
    requestGuid: String = "",
    message: String
) : PaymentTerminalExceptionBase(code, logs, requestGuid, message)
