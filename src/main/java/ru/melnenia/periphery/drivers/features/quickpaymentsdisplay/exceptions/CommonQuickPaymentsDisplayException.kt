/*
 * A general display error that passes an optional code and a required message to the display base.
 */
package ru.melnenia.periphery.drivers.features.quickpaymentsdisplay.exceptions

class CommonQuickPaymentsDisplayException(code: String? = null, message: String) :
    QuickPaymentsDisplayExceptionBase(code = code, message = message)
