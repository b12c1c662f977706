/*
 * Turns shared fiscalization on or off and reports its status. Unlike the other interfaces here,
 * it does not extend IFiscalRegistrar.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.SharedFiscalizationStatus

public interface ISupportsSharedFiscalization {
    public suspend fun turnSharedFiscalizationOn(onDebugMode: Boolean = false)

    public suspend fun turnSharedFiscalizationOff()

    public suspend fun getSharedFiscalizationStatus(): SharedFiscalizationStatus
}
