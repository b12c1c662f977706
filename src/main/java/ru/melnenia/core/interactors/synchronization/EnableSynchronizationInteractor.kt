/*
 * Turns synchronization on through SynchronizationScheduler and hands back the scheduler's
 * SharedFlow of SynchronizationEvent values so callers can follow what happens next.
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
class EnableSynchronizationInteractor @Inject constructor(
    private val _synchronizationScheduler: SynchronizationScheduler
) {
    /**
     * Being a SharedFlow, the result can be collected by several subscribers at once, each seeing
     * the same events.
     */
    fun execute(): SharedFlow<SynchronizationEvent> =
        _synchronizationScheduler.enableSynchronization()
}
