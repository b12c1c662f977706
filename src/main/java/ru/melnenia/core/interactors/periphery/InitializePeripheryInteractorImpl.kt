/*
 * Backs InitializePeripheryInteractor with a single delegation to
 * PeripheryInitializationServiceAwaiter.
 */
package ru.melnenia.core.interactors.periphery

import javax.inject.Inject
import ru.melnenia.core.services.periphery.PeripheryInitializationServiceAwaiter

class InitializePeripheryInteractorImpl @Inject constructor(
    private val _peripheryInitializationServiceAwaiter: PeripheryInitializationServiceAwaiter
): InitializePeripheryInteractor {

    override suspend fun execute() {
        // Suspends the caller until launchAndAwaitForFinish returns; any exception it throws
        // propagates uncaught.
        _peripheryInitializationServiceAwaiter.launchAndAwaitForFinish()
    }

}
