/*
 * Behaves like its siblings but also exposes an optional PTTransaction property, which stays null
 * unless the thrower passes one.
 */
package ru.melnenia.periphery.drivers.features.paymentterminals.exceptions

import ru.melnenia.periphery.models.paymentterminals.PTTransaction

class RejectedTransactionPaymentTerminalException(
    val transaction: PTTransaction? = null, code: String? = null, logs: String? = null,
    requestGuid: String = "",
    message: String
) : PaymentTerminalExceptionBase(code, logs, requestGuid, message)
