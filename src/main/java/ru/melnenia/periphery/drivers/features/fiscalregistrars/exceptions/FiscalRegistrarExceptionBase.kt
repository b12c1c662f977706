/*
 * Base of every registrar error here, keeping optional code and logs beside Exception's message
 * and cause.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions

abstract class FiscalRegistrarExceptionBase (val code: String? = null, val logs: String? = null, cause: Throwable? = null, message: String) : Exception(message, cause) {
}
