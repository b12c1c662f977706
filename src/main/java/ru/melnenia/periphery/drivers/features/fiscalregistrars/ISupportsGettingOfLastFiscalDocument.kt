/*
 * Suspending call that fetches the most recent fiscal document and returns it as an IFD.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

public interface ISupportsGettingOfLastFiscalDocument : IFiscalRegistrar {
    public suspend fun getLastFiscalDocument(): IFD
}
