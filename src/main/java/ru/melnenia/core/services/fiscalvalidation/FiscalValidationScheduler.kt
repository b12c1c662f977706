/*
 * Starts the validation foreground service right away, then queues one delayed worker that is due
 * thirty minutes later. The fixed unique name keeps at most one such pending run.
 */
package ru.melnenia.core.services.fiscalvalidation

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.melnenia.core.tools.extentions.utcNow
import ru.melnenia.core.workers.FiscalValidationWorker

class FiscalValidationScheduler @Inject constructor(
    private val context: Context,
) {

    private companion object {

        private const val UNIQUE_WORKER_NAME = "fiscal_validation_worker"

        private const val DELAY_MINUTES = 30L

    }

    private val workManager: WorkManager
        get() = WorkManager.getInstance(context)


    fun launchAndScheduleNext() {
        launchService()
        // Clearing the pending run first matters because the KEEP policy below would otherwise
        // keep the old request and drop the new one.
        workManager.cancelUniqueWork(UNIQUE_WORKER_NAME)
        scheduleNext()
    }

    private fun launchService() {
        val intent = Intent(context, FiscalValidationService::class.java)
        ContextCompat.startForegroundService(context, intent)
    }

    private fun scheduleNext() {
        // The due time given to the worker matches the initial delay, for example now plus 30
        // minutes.
        val requestDate = utcNow().plusMinutes(DELAY_MINUTES)
        val workRequest = OneTimeWorkRequest.Builder(FiscalValidationWorker::class.java)
            .setInitialDelay(DELAY_MINUTES, TimeUnit.MINUTES)
            .setInputData(FiscalValidationWorker.prepareData(requestDate))
            .build()

        workManager.enqueueUniqueWork(UNIQUE_WORKER_NAME, ExistingWorkPolicy.KEEP, workRequest)
    }

}
