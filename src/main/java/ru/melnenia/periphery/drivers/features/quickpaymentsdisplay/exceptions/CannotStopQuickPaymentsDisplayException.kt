/*
 * A display error raised on a failed stop, passing an optional code and a required message to the
 * display base.
 */
package ru.melnenia.periphery.drivers.features.quickpaymentsdisplay.exceptions

class CannotStopQuickPaymentsDisplayException(code: String? = null, message: String) :
    QuickPaymentsDisplayExceptionBase(code = code, message = message)
