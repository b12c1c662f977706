/*
 * Rewraps any fiscal registrar exception as an unknown-result one, keeping code and logs and using
 * an empty message when none exists.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.UnknownResultFiscalRegistrarException

internal fun FiscalRegistrarExceptionBase.convertToUnknownResultException(): UnknownResultFiscalRegistrarException {
    return UnknownResultFiscalRegistrarException(code = code, logs = logs, message = message ?: "")
}
