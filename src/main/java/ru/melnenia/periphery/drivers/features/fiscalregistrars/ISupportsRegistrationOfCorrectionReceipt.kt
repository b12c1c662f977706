/*
 * Registers a correction receipt, printing it by default, and returns the resulting document.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptOfCorrection

public interface ISupportsRegistrationOfCorrectionReceipt : IFiscalRegistrar {
    /**
     * Because the defaulted print parameter comes before the required requestGuid, callers who
     * omit print must pass requestGuid by name.
     */
    public suspend fun registerReceiptOfCorrection(
        parameters: FCRegisterReceiptOfCorrectionParams,
        print: Boolean = true,
        requestGuid: String
    ): FDReceiptOfCorrection
}
