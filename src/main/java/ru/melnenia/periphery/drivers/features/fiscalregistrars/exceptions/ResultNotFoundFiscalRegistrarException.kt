/*
 * Registrar error when no result exists for a request; it keeps that request's requestGuid and
 * never a cause.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions

class ResultNotFoundFiscalRegistrarException (
        code: String? = null,
        logs: String? = null,
        val requestGuid: String,
        message: String
) : FiscalRegistrarExceptionBase(code, logs, null, message)
