package ru.melnenia.core

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import ru.melnenia.api.client.ApiClient
import ru.melnenia.core.workers.CreateMelneNiaRequestWorker

/**
 * Creates the workers that need injected dependencies. For any other worker it returns null, so
 * WorkManager creates that one itself from its (Context, WorkerParameters) constructor.
 */
class MelneNiaWorkerFactory @Inject constructor(
    private val _apiClient: ApiClient
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        CreateMelneNiaRequestWorker::class.java.name ->
            CreateMelneNiaRequestWorker(appContext, workerParameters, _apiClient)
        else -> null
    }
}
