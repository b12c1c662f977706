/*
 * Signals a terminal error through PaymentTerminalExceptionBase; only message is required, and
 * code, logs and requestGuid fall back to defaults.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals.exceptions

class BusyPaymentTerminalException(
    code: String? = null, logs: String? = null,
    requestGuid: String = "",
    message: String
) : PaymentTerminalExceptionBase(code, logs, requestGuid, message)
