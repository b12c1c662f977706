/*
 * Turns off shared fiscalization by passing one suspend call to the injected PeripheryManager; it
 * keeps no state and returns nothing.
 */
package ru.melnenia.core.interactors.periphery

import javax.inject.Inject

import ru.melnenia.core.services.periphery.PeripheryManager
import ru.melnenia.lint.annotations.PublicApi

/**
 * Интерактор, что позволяет отключить общую фискализацию
 */
@PublicApi
class DisableSharedFiscalizationInteractor @Inject constructor(
    private val _peripheryManager: PeripheryManager
) {
    suspend fun execute() {
        _peripheryManager.disableSharedFiscalization()
    }
}
