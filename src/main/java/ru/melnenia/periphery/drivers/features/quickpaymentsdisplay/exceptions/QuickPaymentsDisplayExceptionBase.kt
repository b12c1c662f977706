/*
 * The base for display errors, holding an optional code; unlike the quick-payments base, it has no
 * logs field.
 */
package ru.melnenia.periphery.drivers.features.quickpaymentsdisplay.exceptions

open class QuickPaymentsDisplayExceptionBase(val code: String? = null, message: String) : Exception(message)
