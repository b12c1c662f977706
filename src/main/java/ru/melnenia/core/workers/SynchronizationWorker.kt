/*
 * Scheduled work that, when run, sends an explicit broadcast to SynchronizationBroadcastReceiver.
 * The intent action is the planned time as formatted by DATE_TIME_FORMATTER in prepareData. Unlike
 * the fiscal worker, no suffix is added, so the action is the bare formatted timestamp.
 */
package ru.melnenia.core.workers

import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.threeten.bp.OffsetDateTime
import ru.melnenia.core.services.synchronization.SynchronizationBroadcastReceiver
import ru.melnenia.core.tools.extentions.DATE_TIME_FORMATTER
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SynchronizationWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        private const val KEY_NEXT_TIME = "next_time"

        fun prepareData(nextTime: OffsetDateTime): Data = Data.Builder()
            .putString(KEY_NEXT_TIME, DATE_TIME_FORMATTER.format(nextTime))
            .build()
    }

    override fun doWork(): Result {
        // Throws IllegalArgumentException when the input lacks this key, so the input must come
        // from prepareData.
        val action = requireNotNull(workerParams.inputData.getString(KEY_NEXT_TIME))

        val intent = Intent(context, SynchronizationBroadcastReceiver::class.java)
        intent.action = action
        context.sendBroadcast(intent)

        return Result.success()
    }

}
