/*
 * Registers a receipt and returns an FDReceipt. Print defaults to true, and because requestGuid
 * follows it with no default, skipping print means passing requestGuid by name.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt

public interface ISupportsRegistrationOfReceipt : IFiscalRegistrar {
    public suspend fun registerReceipt(
        parameters: FCRegisterReceiptParams,
        print: Boolean = true,
        requestGuid: String
    ): FDReceipt
}
