/*
 * Cancelled-payment BNPL error that adds nothing beyond the base's code, logs and message.
 */
package ru.melnenia.periphery.drivers.features.bnpl.exceptions

public class PaymentCancelledBNPLException(
    code: String? = null,
    logs: String? = null,
    message: String
) : BNPLTerminalExceptionBase(code, logs, message)
