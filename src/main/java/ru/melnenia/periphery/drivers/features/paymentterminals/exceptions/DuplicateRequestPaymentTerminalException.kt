package ru.melnenia.periphery.drivers.features.paymentterminals.exceptions

/**
 * Only requestGuid and message are mandatory, and code and logs may stay null.
 */
class DuplicateRequestPaymentTerminalException(
    code: String? = null, logs: String? = null,
    requestGuid: String,
    message: String
) : PaymentTerminalExceptionBase(code, logs, requestGuid, message)
