/*
 * Registrar error for a repeated request; it exposes the clashing requestGuid and always passes a
 * null cause.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions

class DuplicateRequestFiscalRegistrarException (
        code: String? = null,
        logs: String? = null,
        val requestGuid: String,
        message: String
) : FiscalRegistrarExceptionBase(code, logs,null, message)
