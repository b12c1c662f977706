/*
 * Paper-out registrar error whose message defaults to a preset text; it passes cause before
 * message to fit the parent's parameter order.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions

class NoPaperFiscalRegistrarException (

        code: String? = null,
        logs: String? = null,
        message: String = "Отсутствует бумага для печати",
        cause: Throwable? = null

) : CommonFiscalRegistrarException(code, logs, cause, message)
