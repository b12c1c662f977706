/*
 * Checks a batch of marking codes on a fiscal registrar and returns the registrar's responses as
 * they are. On any failure it logs an error event tagged with fiscalPrintId and the registrar's
 * current status, then rethrows the same exception.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.proxy

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsMarkingOperations
import ru.melnenia.periphery.models.fiscalregistrars.input.FCCheckMarkingCodeRequestParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDCheckMarkingCodeResponse
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.UnexpectedClassException
import ru.melnenia.telemetry.Telemetry

internal object CheckMarkingCodeProxy : BaseFiscalRegistrarProxy() {

    private const val EVENT_NAME = "CheckMarkingCodeFailed"
    private const val EVENT_DESCRIPTION = "Не удалось проверить коды маркировков."

    suspend operator fun invoke(
        fiscalRegistrar: IFiscalRegistrar,
        telemetry: Telemetry,
        params: List<FCCheckMarkingCodeRequestParams>,
        fiscalPrintId: String?
    ): List<FDCheckMarkingCodeResponse> = try {
        ((fiscalRegistrar as? ISupportsMarkingOperations)
            ?: throw UnexpectedClassException("fiscalRegistrar doesn't implement ISupportsMarkingOperations"))
            .checkMarkingCodes(params)
    }
    catch (ex: Exception) {
        // The status is queried only after the failure and is null when the registrar cannot
        // report it.
        sendTelemetryErrorEvent(
            telemetry,
            EVENT_NAME,
            EVENT_DESCRIPTION,
            getFiscalRegistrarStatusInternal(fiscalRegistrar),
            fiscalPrintId,
            ex
        )
        // The original exception is rethrown unchanged, so callers still see the real cause after
        // logging.
        throw ex
    }
}
