/*
 * Registers a receipt through a fiscal registrar and, if anything fails, sends a telemetry error
 * event and then rethrows the same exception. The singleton is called like a function through its
 * invoke operator. The capability check, the device call and the error path share one try block,
 * so a registrar without receipt support also produces telemetry.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.proxy

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistrationOfReceipt
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.UnexpectedClassException
import ru.melnenia.telemetry.Telemetry

internal object RegisterReceiptProxy : BaseFiscalRegistrarProxy() {
    suspend operator fun invoke(
        fiscalRegistrar: IFiscalRegistrar,
        telemetry: Telemetry,
        params: FCRegisterReceiptParams,
        print: Boolean,
        fiscalPrintId: String
    ): FDReceipt {
        // The try also wraps the type check, so the UnexpectedClassException thrown below is
        // reported like a device failure.
        return try {
            when (fiscalRegistrar) {
                is ISupportsRegistrationOfReceipt -> fiscalRegistrar.registerReceipt(params, print, fiscalPrintId)
                else -> throw UnexpectedClassException("fiscalRegistrar doesn't implement ISupportsRegistrationOfReceipt")
            }
        } catch (e: Exception) {
            // The device status is read only after a failure and may be null; it is attached to
            // the event.
            val fiscalRegistrarStatus: FiscalRegistrarStatus? = getFiscalRegistrarStatusInternal(fiscalRegistrar)
            sendTelemetryErrorEvent(
                telemetry,
                EVENT_NAME,
                EVENT_DESCRIPTION,
                fiscalRegistrarStatus,
                fiscalPrintId,
                e
            )
            // Rethrowing leaves error handling to the caller; the telemetry is only a side effect.
            throw e
        }
    }

    private const val EVENT_NAME = "RegisterReceiptFailed"
    private const val EVENT_DESCRIPTION = "Не удалось зарегистрировать кассовый чек."
}
