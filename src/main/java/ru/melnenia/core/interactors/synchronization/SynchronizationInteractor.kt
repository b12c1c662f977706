/*
 * Starts a synchronization run through SynchronizationScheduler.startSynchronization and returns
 * the scheduler's SharedFlow of SynchronizationEvent for following that run.
 */
package ru.melnenia.core.interactors.synchronization

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.SharedFlow
import ru.melnenia.core.services.synchronization.SynchronizationEvent
import ru.melnenia.core.services.synchronization.SynchronizationScheduler
import ru.melnenia.lint.annotations.PublicApi

@Singleton
@PublicApi
class SynchronizationInteractor @Inject constructor(
    private val _synchronizationScheduler: SynchronizationScheduler
) {
    /**
     * Unlike EnableSynchronizationInteractor, which calls enableSynchronization on the same
     * scheduler, this calls startSynchronization.
     */
    fun execute(): SharedFlow<SynchronizationEvent> =
        _synchronizationScheduler.startSynchronization()
}
