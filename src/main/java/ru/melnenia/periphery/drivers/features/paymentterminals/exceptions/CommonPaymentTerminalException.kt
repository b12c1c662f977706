package ru.melnenia.periphery.drivers.features.paymentterminals.exceptions

/**
 * Same shape as its siblings: code and logs default to null, requestGuid to an empty string.
 */
class CommonPaymentTerminalException(
    code: String? = null, logs: String? = null,
    requestGuid: String = "",
    message: String
) : PaymentTerminalExceptionBase(code, logs, requestGuid, message)
