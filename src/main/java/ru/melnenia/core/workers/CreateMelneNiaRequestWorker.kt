/*
 * Background work that makes one request-creation call to the API, with the request parameters
 * carried as Gson JSON in the worker's input data. Callers build that input with prepareInputData.
 * doWork decodes it, calls the client inside runBlocking, and maps the outcome to success, failure
 * or retry.
 */
package ru.melnenia.core.workers

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.exceptions.MelneniaApiErrorCode
import ru.melnenia.api.client.exceptions.MelneniaApiException
import ru.melnenia.api.models.requests.RequestParameters

class CreateMelneNiaRequestWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val _apiClient: ApiClient
) : Worker(
    context,
    workerParams
) {
    companion object {
        private const val REQUEST_PARAMS_KEY = "request_params"

        fun prepareInputData(requestParameters: RequestParameters): Data =
            Data.Builder()
                .putString(REQUEST_PARAMS_KEY, Gson().toJson(requestParameters))
                .build()
    }

    override fun doWork(): Result {
        // runAttemptCount starts at 0, so attempts 0 through 3 call the API and the fifth run
        // (count 4) fails without trying.
        if (runAttemptCount > 3) {
            return Result.failure()
        }

        return runBlocking {
            val serializedRequestParams = inputData.getString(REQUEST_PARAMS_KEY)
            val requestParams = serializedRequestParams?.let {
                Gson().fromJson(it, RequestParameters::class.java)
            }

            // Missing input can't improve on a retry, so the work fails at once.
            if (requestParams == null) {
                return@runBlocking Result.failure()
            }
            
            return@runBlocking try {
                _apiClient.requests.create(requestParams)
                Result.success()
            } catch (ex: MelneniaApiException) {
                // A 400 code from either error kind ends the work, while any other code retries;
                // for example, 400 fails and 503 retries.
                when (val code = ex.code) {
                    is MelneniaApiErrorCode.HttpError -> {
                        if (code.code == 400) Result.failure() else Result.retry()
                    }
                    is MelneniaApiErrorCode.ServerError -> {
                        if (code.code == 400) Result.failure() else Result.retry()
                    }
                    else -> {
                        Result.retry()
                    }
                }
            } catch (ex: Throwable) {
                // Any other error from the call is treated as transient.
                return@runBlocking Result.retry()
            }
        }
    }

}
