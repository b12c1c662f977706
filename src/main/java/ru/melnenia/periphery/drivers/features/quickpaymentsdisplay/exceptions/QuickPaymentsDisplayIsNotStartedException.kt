/*
 * A display error for a display that is not started, carrying the same optional code and required
 * message.
 */
package ru.melnenia.periphery.drivers.features.quickpaymentsdisplay.exceptions

class QuickPaymentsDisplayIsNotStartedException(code: String? = null, message: String) :
    QuickPaymentsDisplayExceptionBase(code = code, message = message)
