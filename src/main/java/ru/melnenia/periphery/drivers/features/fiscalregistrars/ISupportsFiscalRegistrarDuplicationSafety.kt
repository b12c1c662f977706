/*
 * Returns an IFD for a request GUID, the same kind of key that the receipt registration methods
 * require.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

public interface ISupportsFiscalRegistrarDuplicationSafety : IFiscalRegistrar {
    public suspend fun registerOrGetFiscalDocumentByRequestGuid(requestGuid: String): IFD
}
