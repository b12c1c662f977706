/*
 * Registers a cash withdrawal of the given amount on a fiscal registrar that supports cash
 * management. Any failure, including a registrar that lacks that feature, is reported as a
 * telemetry error event carrying the registrar status and the exception. The same exception is
 * then rethrown so callers still see it.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.proxy

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsCashManagement
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.UnexpectedClassException
import ru.melnenia.telemetry.Telemetry

internal object RegisterCashWithdrawProxy : BaseFiscalRegistrarProxy() {
    private const val EVENT_NAME = "RegisterCashWithdrawFailed"
    private const val EVENT_DESCRIPTION = "Не удалось зарегистрировать изъятие наличных из кассы."

    suspend operator fun invoke(
        fiscalRegistrar: IFiscalRegistrar,
        telemetry: Telemetry,
        amount: Long
    ) {
        try {
            if (fiscalRegistrar is ISupportsCashManagement) {
                // No check is made on amount here; it reaches registerCashWithdraw exactly as
                // given.
                fiscalRegistrar.registerCashWithdraw(amount)
            } else {
                throw UnexpectedClassException("fiscalRegistrar doesn't implement ISupportsCashManagement")
            }
        } catch (e: Exception) {
            val status = getFiscalRegistrarStatusInternal(fiscalRegistrar)
            sendTelemetryErrorEvent(
                telemetry = telemetry,
                eventName = EVENT_NAME,
                eventDescription = EVENT_DESCRIPTION,
                fiscalRegistrarStatus = status,
                exception = e
            )
            throw e
        }
    }
}
