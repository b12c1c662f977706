package ru.melnenia.periphery.drivers.features.paymentterminals.exceptions

/**
 * Only message is mandatory; code and logs may stay null, requestGuid empty.
 */
class DuplicateRequestPaymentTerminalException(
    code: String? = null, logs: String? = null,
    requestGuid: String = "",
    message: String
) : PaymentTerminalExceptionBase(code, logs, requestGuid, message)
