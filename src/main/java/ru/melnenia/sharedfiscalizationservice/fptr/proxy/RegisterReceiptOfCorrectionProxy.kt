/*
 * Registers a correction receipt on a fiscal registrar that supports it and returns the resulting
 * fiscal document. Any failure, including a registrar that lacks the feature, produces a telemetry
 * error event with the registrar status. The original exception is then rethrown, so nothing is
 * returned on that path.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.proxy

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistrationOfCorrectionReceipt
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptOfCorrection
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.UnexpectedClassException
import ru.melnenia.telemetry.Telemetry

internal object RegisterReceiptOfCorrectionProxy : BaseFiscalRegistrarProxy() {
    private const val EVENT_NAME = "RegisterReceiptOfCorrectionFailed"
    private const val EVENT_DESCRIPTION = "Не удалось зарегистрировать кассвый чек коррекции."

    /**
     * Registers a correction receipt and returns its fiscal document. chequeCorrectionId is sent
     * to the driver as requestGuid and to telemetry as the initiator-system document id.
     */
    suspend operator fun invoke(
        fiscalRegistrar: IFiscalRegistrar,
        telemetry: Telemetry,
        params: FCRegisterReceiptOfCorrectionParams,
        chequeCorrectionId: String
    ): FDReceiptOfCorrection {
        // try is used as an expression: its value is the driver's result, and the catch branch
        // always throws, so it never supplies a value.
        return try {
            if (fiscalRegistrar is ISupportsRegistrationOfCorrectionReceipt) {
                fiscalRegistrar.registerReceiptOfCorrection(
                    parameters = params,
                    print = true,
                    requestGuid = chequeCorrectionId
                )
            } else {
                throw UnexpectedClassException("fiscalRegistrar doesn't implement ISupportsRegistrationOfReceipt")
            }
        } catch (e: Exception) {
            val status = getFiscalRegistrarStatusInternal(fiscalRegistrar)
            // Unlike the cash deposit and withdrawal events, this event also carries the document
            // id.
            sendTelemetryErrorEvent(
                telemetry = telemetry,
                eventName = EVENT_NAME,
                eventDescription = EVENT_DESCRIPTION,
                fiscalRegistrarStatus = status,
                fiscalDocumentIdInInitiatorSystem = chequeCorrectionId,
                exception = e
            )
            throw e
        }
    }
}
