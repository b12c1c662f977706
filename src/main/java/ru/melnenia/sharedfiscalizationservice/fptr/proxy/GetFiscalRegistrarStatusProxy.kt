/*
 * Fetches the current FiscalRegistrarStatus from a registrar that supports status queries. On any
 * exception it sends an error event with EVENT_NAME and the Russian-language EVENT_DESCRIPTION,
 * then rethrows so the caller still sees the failure.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.proxy

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfRegistrarStatus
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.UnexpectedClassException
import ru.melnenia.telemetry.Telemetry

internal object GetFiscalRegistrarStatusProxy: BaseFiscalRegistrarProxy() {
    private const val EVENT_DESCRIPTION = "Не удалось получить информацию о текущем статусе фискального регистратора."
    private const val EVENT_NAME = "GetFiscalRegistrarStatusFailed"

    suspend operator fun invoke(fiscalRegistrar: IFiscalRegistrar, telemetry: Telemetry): FiscalRegistrarStatus {
        try {            
            if(fiscalRegistrar !is ISupportsGettingOfRegistrarStatus) throw UnexpectedClassException("fiscalRegistrar doesn't implement ISupportsGettingOfRegistrarStatus")
            return fiscalRegistrar.getFiscalRegistrarStatus()
        } catch (ex: Exception) {
            // The status attached to the event comes from getFiscalRegistrarStatusInternal on the
            // same registrar whose status query just failed inside the try.
            sendTelemetryErrorEvent(
                telemetry,
                EVENT_NAME,
                EVENT_DESCRIPTION,
                getFiscalRegistrarStatusInternal(fiscalRegistrar),
                exception = ex
            )
            // Rethrowing the same instance keeps its original type and stack trace for callers.
            throw ex
        }
    }
}
