/*
 * Schedules and cancels synchronization runs, gated by an enabled flag stored in Prefs. Starting a
 * run launches SynchronizationService in the foreground. It may also queue the next run through
 * WorkManager as one uniquely named one-time job, delayed one minute when the app is in the
 * foreground and ten minutes in the background. Callers observe progress through the session's
 * event flow. Cancellation clears the queued job, stops the service and cancels the session.
 */
package ru.melnenia.core.services.synchronization

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.synchronization.base.ISynchronizationContextProvider
import ru.melnenia.core.storage.Prefs
import ru.melnenia.core.tools.extentions.utcNow
import ru.melnenia.core.workers.SynchronizationWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SynchronizationScheduler @Inject constructor(
    private val _context: Context,
    private val _prefs: Prefs,
    private val _session: SynchronizationSession,
    private val _synchronizationContextProvider: ISynchronizationContextProvider
) {
    private companion object {
        private const val UNIQUE_WORKER_NAME = "Запуск сервиса синхронизации"

        private const val BACKGROUND_DELAY_MINUTES = 10L
        private const val FOREGROUND_DELAY_MINUTES = 1L
    }

    //region [Properties]

    private val workManager: WorkManager
        get() = WorkManager.getInstance(_context)

    //endregion

    //region [Methods]

    private fun scheduleNextSynchronization(delayInMinutes: Long) {
        if (!_prefs.synchronizationEnabled) {
            return
        }
        // The queued job is removed first because KEEP would otherwise retain a still-pending
        // request and drop this one, leaving the old delay in place.
        cancelScheduledSynchronization()
        // The start time handed to the worker matches the initial delay, for example now plus 1
        // minute in the foreground.
        val startSyncDateTime = utcNow().plusMinutes(delayInMinutes)
        val workRequest = OneTimeWorkRequest.Builder(SynchronizationWorker::class.java)
            .setInitialDelay(delayInMinutes, TimeUnit.MINUTES)
            .setInputData(SynchronizationWorker.prepareData(startSyncDateTime))
            .build()
        workManager.enqueueUniqueWork(
            UNIQUE_WORKER_NAME,
            ExistingWorkPolicy.KEEP,
            workRequest
        )
    }

    private fun cancelSynchronization() {
        cancelScheduledSynchronization()
        _context.stopService(SynchronizationService.stopIntent(_context))
        _session.cancel()
    }

    private fun cancelScheduledSynchronization() {
        workManager.cancelUniqueWork(UNIQUE_WORKER_NAME)
    }

    fun startSynchronization(): SharedFlow<SynchronizationEvent> {
        // Если синхронизация отключена отправим событие об ее завершении
        if (!_prefs.synchronizationEnabled) {
            // A replay of 1 lets tryEmit succeed without subscribers and lets a later collector
            // still receive the completion event with empty statistics.
            val syncCompletedFlow = MutableSharedFlow<SynchronizationEvent>(1)
            syncCompletedFlow.tryEmit(SynchronizationEvent.SuccessfullyCompleted(mapOf()))
            return syncCompletedFlow
        }
        val startIntent = SynchronizationService.startIntent(_context)
        ContextCompat.startForegroundService(_context, startIntent)

        // Whether to queue the next run is decided on each call by the provided synchronization
        // context.
        if (_synchronizationContextProvider.provideSynchronizationContext().scheduleNextSynchronization) {
            val delayMinutes = if (CoreApp.inForeground) FOREGROUND_DELAY_MINUTES else BACKGROUND_DELAY_MINUTES
            scheduleNextSynchronization(delayInMinutes = delayMinutes)
        }

        return _session.synchronizationEventFlow
    }

    fun enableSynchronization(): SharedFlow<SynchronizationEvent> {
        // The flag is set before starting because startSynchronization returns only the completion
        // flow while the flag is false.
        _prefs.synchronizationEnabled = true
        return startSynchronization()
    }

    fun disableSynchronization() {
        // Clearing the flag first makes any later scheduling attempt return early.
        _prefs.synchronizationEnabled = false
        cancelSynchronization()
    }

    /**
     * Отменяем синхронизацию и дожидаемся, пока она завершится
     */
    suspend fun cancelSynchronizationAndAwaitForCancellation() {
        cancelSynchronization()
        // Polls every 50 ms and returns only once the session stops reporting busy; delay leaves
        // the caller's thread free, and cancelling the calling coroutine ends the wait.
        while (_session.isBusy.get()) {
            delay(50)
        }
    }

    //endregion
}
