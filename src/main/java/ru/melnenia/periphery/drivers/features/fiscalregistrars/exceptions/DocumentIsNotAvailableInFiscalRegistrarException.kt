/*
 * Registrar error for an unavailable document; takes code and logs, never a cause.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions

class DocumentIsNotAvailableInFiscalRegistrarException (code: String? = null, logs: String? = null, message: String) : FiscalRegistrarExceptionBase(code, logs,null, message)
