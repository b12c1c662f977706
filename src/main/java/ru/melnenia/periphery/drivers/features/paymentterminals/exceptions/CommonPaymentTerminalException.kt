package ru.melnenia.periphery.drivers.features.paymentterminals.exceptions

/**
 * Same shape as its siblings: code and logs default to null, while requestGuid is required.
 */
class CommonPaymentTerminalException(
    code: String? = null, logs: String? = null,
    requestGuid: String,
    message: String
) : PaymentTerminalExceptionBase(code, logs, requestGuid, message)
