/*
 * Registrar error for missing required fields; message comes before the optional cause, so
 * positional calls must follow that order.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions

class MissedRequiredFieldsFiscalRegistrarException (code: String? = null, logs: String? = null, message: String, cause: Throwable? = null) :  FiscalRegistrarExceptionBase(code, logs, cause, message) {
}
