/*
 * Suspending query for the fiscal registrar's status, returned as a FiscalRegistrarStatus model;
 * it takes no arguments.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus

public interface ISupportsGettingOfRegistrarStatus : IFiscalRegistrar {
    public suspend fun getFiscalRegistrarStatus(): FiscalRegistrarStatus
}
