/*
 * Reads the cash balance as a Long from a registrar that supports cash-balance queries. On any
 * failure it sends an error event to telemetry, with the registrar status from the inherited
 * getFiscalRegistrarStatusInternal, and rethrows.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.proxy

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfCashBalance
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.UnexpectedClassException
import ru.melnenia.telemetry.Telemetry

internal object GetCashBalanceProxy: BaseFiscalRegistrarProxy() {
    private const val EVENT_DESCRIPTION = "Не удалось получить информацию об остатке наличных в кассе."
    private const val EVENT_NAME = "GetCashBalanceFailed"

    suspend operator fun invoke(fiscalRegistrar: IFiscalRegistrar, telemetry: Telemetry): Long {
        try {            
            // The capability check throws inside the try, so a registrar without it is also
            // reported as GetCashBalanceFailed before the exception reaches the caller.
            if(fiscalRegistrar !is ISupportsGettingOfCashBalance) throw UnexpectedClassException("fiscalRegistrar doesn't implement ISupportsGettingOfCashBalance")
            return fiscalRegistrar.getCashBalance()
        } catch (ex: Exception) {
            sendTelemetryErrorEvent(
                telemetry,
                EVENT_NAME,
                EVENT_DESCRIPTION,
                getFiscalRegistrarStatusInternal(fiscalRegistrar),
                exception = ex
            )
            throw ex
        }
    }
}
