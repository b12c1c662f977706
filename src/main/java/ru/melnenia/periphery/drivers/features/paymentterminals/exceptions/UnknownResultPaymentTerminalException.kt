/*
 * Another subclass of PaymentTerminalExceptionBase with no fields of its own; an omitted
 * requestGuid becomes an empty string, never null.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals.exceptions

class UnknownResultPaymentTerminalException(
    code: String? = null, logs: String? = null,
    requestGuid: String = "",
    message: String
) : PaymentTerminalExceptionBase(code, logs, requestGuid, message)
