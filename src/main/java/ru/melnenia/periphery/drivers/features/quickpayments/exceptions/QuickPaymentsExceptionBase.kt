/*
 * The base for quick-payments errors, keeping an optional code and logs alongside the standard
 * exception message.
 */
package ru.melnenia.periphery.drivers.features.quickpayments.exceptions

open class QuickPaymentsExceptionBase(val code: String? = null, val logs: String? = null, message: String) :
    Exception(message)
