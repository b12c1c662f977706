/*
 * A display error raised on a failed start, passing an optional code and a required message to the
 * display base.
 */
package ru.melnenia.periphery.drivers.features.quickpaymentsdisplay.exceptions

class CannotStartQuickPaymentsDisplayException(code: String? = null, message: String) :
    QuickPaymentsDisplayExceptionBase(code = code, message = message)
