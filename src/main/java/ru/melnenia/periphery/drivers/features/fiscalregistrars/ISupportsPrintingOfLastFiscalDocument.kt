/*
 * Self-printing fiscal registrar that prints a copy of the last fiscal document and takes no
 * arguments.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.common.ISupportsSelfPrinting

public interface ISupportsPrintingOfLastFiscalDocument : ISupportsSelfPrinting, IFiscalRegistrar {
    public suspend fun printCopyOfLastFiscalDocument()
}
