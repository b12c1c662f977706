/*
 * Exposes the event flow held by SynchronizationSession rather than the scheduler, so observers
 * can read synchronization events without starting or enabling anything.
 */
package ru.melnenia.core.interactors.synchronization

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import ru.melnenia.core.services.synchronization.SynchronizationEvent
import ru.melnenia.core.services.synchronization.SynchronizationSession
import ru.melnenia.lint.annotations.PublicApi

@Singleton
@PublicApi
class GetSynchronizationEventFlowInteractor @Inject constructor(
    private val _synchronizationSession: SynchronizationSession
) {
    /**
     * Reads the session's property on each call and returns it unchanged as a Flow.
     */
    fun execute(): Flow<SynchronizationEvent> =
        _synchronizationSession.synchronizationEventFlow
}
