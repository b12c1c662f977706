/*
 * Signals a busy registrar; passes code and logs to the base with no cause.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions

class BusyFiscalRegistrarException (code: String? = null, logs: String? = null, message: String) :  FiscalRegistrarExceptionBase(code, logs, null, message) {
}
