/*
 * Subclass of PaymentTerminalExceptionBase with no members of its own, so callers can tell it
 * apart only by its type.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals.exceptions

class MissedRequiredFieldsPaymentTerminalException(
    code: String? = null, logs: String? = null,
    requestGuid: String = "",
    message: String
) : PaymentTerminalExceptionBase(code, logs, requestGuid, message)
