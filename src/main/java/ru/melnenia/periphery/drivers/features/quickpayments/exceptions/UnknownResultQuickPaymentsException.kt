/*
 * A second concrete quick-payments error, which awaitQuickPaymentsTransaction declares alongside
 * the common one.
 */
package ru.melnenia.periphery.drivers.features.quickpayments.exceptions

class UnknownResultQuickPaymentsException(
    code: String? = null, logs: String? = null, message: String
) : QuickPaymentsExceptionBase(
    code, logs, message
)
