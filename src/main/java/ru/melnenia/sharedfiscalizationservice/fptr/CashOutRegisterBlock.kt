/*
 * A suspending step that registers a cash withdrawal on fptr's fiscal registrar, using fptr's
 * telemetry and the amount converted with convertToLong(2).
 */
package ru.melnenia.sharedfiscalizationservice.fptr

import ru.melnenia.sharedfiscalizationservice.extensions.convertToLong
import ru.melnenia.sharedfiscalizationservice.fptr.proxy.RegisterCashWithdrawProxy
import ru.melnenia.sharedfiscalizationservice.models.CashInCashOutData

internal class CashOutRegisterBlock(
    private val fptr: Fptr,
    private val data: CashInCashOutData,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Any value the proxy returns is discarded, so CashOutBlock gets its fiscal data from fptr
        // after this step.
        RegisterCashWithdrawProxy(
            fiscalRegistrar = fptr.fiscalRegistrar,
            telemetry = fptr.telemetry,
            amount = data.amount.convertToLong(2),
        )
    }
}
