/*
 * A concrete quick-payments error that passes an optional code and logs, plus a required message,
 * to the shared base.
 */
package ru.melnenia.periphery.drivers.features.quickpayments.exceptions

class CommonQuickPaymentsException(
    code: String? = null, logs: String? = null, message: String
) : QuickPaymentsExceptionBase(
    code, logs, message
)
