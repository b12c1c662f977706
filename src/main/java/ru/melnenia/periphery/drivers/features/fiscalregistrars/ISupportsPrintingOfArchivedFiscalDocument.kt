/*
 * Self-printing fiscal registrar that prints a copy of an archived document, chosen by its Int
 * fiscal document number.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.common.ISupportsSelfPrinting

public interface ISupportsPrintingOfArchivedFiscalDocument : ISupportsSelfPrinting, IFiscalRegistrar {
    public suspend fun printCopyOfFiscalDocument(fiscalDocumentNumber: Int)
}
