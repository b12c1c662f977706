/*
 * Turns synchronization off by forwarding a plain, non-suspending call to
 * SynchronizationScheduler.disableSynchronization.
 */
package ru.melnenia.core.interactors.synchronization

import javax.inject.Inject
import javax.inject.Singleton
import ru.melnenia.core.services.synchronization.SynchronizationScheduler
import ru.melnenia.lint.annotations.PublicApi

@Singleton
@PublicApi
class DisableSynchronizationInteractor @Inject constructor(
    private val _synchronizationScheduler: SynchronizationScheduler
) {
    /**
     * Not suspending, so callers need no coroutine to disable synchronization; the scheduler's
     * return value is passed back as is.
     */
    fun execute() =
        _synchronizationScheduler.disableSynchronization()
}
