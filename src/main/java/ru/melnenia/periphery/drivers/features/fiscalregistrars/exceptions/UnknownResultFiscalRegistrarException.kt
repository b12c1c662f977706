/*
 * Registrar error for an unknown outcome; carries code and logs, no cause.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions

class UnknownResultFiscalRegistrarException (code: String? = null, logs: String? = null,  message: String) : FiscalRegistrarExceptionBase(code, logs, null, message)
