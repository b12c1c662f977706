/*
 * Cancels synchronization through SynchronizationScheduler and suspends until that cancellation is
 * over, running the wait on the IO dispatcher rather than on the caller's.
 */
package ru.melnenia.core.interactors.synchronization

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.core.services.synchronization.SynchronizationScheduler
import ru.melnenia.lint.annotations.PublicApi

@Singleton
@PublicApi
class CancelSynchronizationAndAwaitForCancellationInteractor @Inject constructor(
    private val _synchronizationScheduler: SynchronizationScheduler
) {
    suspend fun execute() =
        withContext(Dispatchers.IO) {
            _synchronizationScheduler.cancelSynchronizationAndAwaitForCancellation()
        }
}
