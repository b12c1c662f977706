/*
 * Queries the current fiscal shift status from a registrar that supports shift management,
 * treating failure as non-fatal. Any exception, including a missing capability, is sent to
 * telemetry as a warning rather than an error, and the call then yields null.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.proxy

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalShiftStatus
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.UnexpectedClassException
import ru.melnenia.telemetry.Telemetry

internal object GetFiscalShiftStatusProxy: BaseFiscalRegistrarProxy() {
    private const val EVENT_DESCRIPTION = "Не удалось получить статус текущей фискальной смены."
    private const val EVENT_NAME = "GetFiscalShiftStatusFailed"

    suspend operator fun invoke(fiscalRegistrar: IFiscalRegistrar, telemetry: Telemetry): FiscalShiftStatus? {
        try {
            if(fiscalRegistrar !is ISupportsFiscalShiftManagement) throw UnexpectedClassException("fiscalRegistrar doesn't implement ISupportsFiscalShiftManagement")
            return fiscalRegistrar.getFiscalShiftStatus()
        } catch (ex: Exception) {
            sendTelemetryWarningEvent(
                telemetry,
                EVENT_NAME,
                EVENT_DESCRIPTION,
                getFiscalRegistrarStatusInternal(fiscalRegistrar),
                exception = ex
            )
            // Because the exception is swallowed here, a null result can mean failure, and callers
            // that need the cause must rely on the telemetry event.
            return null
        }
    }
}
