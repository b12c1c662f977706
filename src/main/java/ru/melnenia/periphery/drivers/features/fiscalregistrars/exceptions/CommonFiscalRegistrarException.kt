/*
 * Open general registrar error that takes an optional cause; NoPaperFiscalRegistrarException
 * extends it.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions

open class CommonFiscalRegistrarException (code: String? = null, logs: String? = null, cause: Throwable? = null, message: String) : FiscalRegistrarExceptionBase(code, logs, cause, message)
