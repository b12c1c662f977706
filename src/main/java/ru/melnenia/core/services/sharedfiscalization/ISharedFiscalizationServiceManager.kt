/*
 * Declares the calls that start and stop the shared fiscalization service.
 */
package ru.melnenia.core.services.sharedfiscalization

interface ISharedFiscalizationServiceManager {
    fun launchService()

    fun stopService()
}
