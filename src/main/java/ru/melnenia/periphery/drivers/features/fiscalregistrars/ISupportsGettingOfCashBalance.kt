/*
 * Suspending query that returns the cash balance as a Long.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar

public interface ISupportsGettingOfCashBalance : IFiscalRegistrar {
    public suspend fun getCashBalance(): Long
}
