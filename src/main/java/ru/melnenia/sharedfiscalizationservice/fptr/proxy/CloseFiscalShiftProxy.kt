/*
 * Closes the registrar's current fiscal shift with default FCCloseShiftParams and returns the
 * closing report. Any failure, including a registrar without shift management, is logged with the
 * registrar's status and then rethrown.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.proxy

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.models.fiscalregistrars.input.FCCloseShiftParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftClosingReport
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.UnexpectedClassException
import ru.melnenia.telemetry.Telemetry

internal object CloseFiscalShiftProxy : BaseFiscalRegistrarProxy() {

    private const val EVENT_NAME = "CloseFiscalShiftFailed"
    private const val EVENT_DESCRIPTION = "Не удалось закрыть текущую фискальную смену."

    /**
     * When the cast fails, the safe call yields null and the elvis throws UnexpectedClassException
     * inside the try.
     */
    suspend operator fun invoke(fiscalRegistrar: IFiscalRegistrar, telemetry: Telemetry): FDShiftClosingReport = try {
        (fiscalRegistrar as? ISupportsFiscalShiftManagement)
            ?.closeFiscalShift(FCCloseShiftParams())
            ?: throw UnexpectedClassException("fiscalRegistrar doesn't implement ISupportsFiscalShiftManagement")
    }
    catch (ex: Exception) {
        // No document id applies here, so it keeps its null default. The exception is therefore
        // passed by name.
        sendTelemetryErrorEvent(
            telemetry,
            EVENT_NAME,
            EVENT_DESCRIPTION,
            getFiscalRegistrarStatusInternal(fiscalRegistrar),
            exception = ex
        )

        // Rethrowing keeps the caller's failure handling intact after telemetry is sent.
        throw ex
    }

}
