/*
 * Prints an interim shift report; it takes no arguments and returns nothing.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar

public interface ISupportsPrintingOfInterimShiftReport : IFiscalRegistrar {
    public suspend fun printInterimShiftReport()
}
