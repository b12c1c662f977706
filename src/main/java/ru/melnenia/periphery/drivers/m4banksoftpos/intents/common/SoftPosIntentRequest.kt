/*
 * Sends one request to the external payment app as an activity intent and suspends until the
 * matching activity result comes back. request() serializes the params to JSON, starts the app's
 * activity for result and awaits a deferred. onResult, forwarded by the host activity, completes
 * that deferred with the parsed response or an exception. cancel() fails it when a newer operation
 * starts.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.common

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.util.Log
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.CancellationException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.OperationType
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses.BaseResponse

internal class SoftPosIntentRequest<TRequestParams : Any, TResponse : BaseResponse>(
        private val _operationType: OperationType,
        private val _responseClazz: Class<TResponse>,
        private val _softPosAppPackageName: String,
        private val _activityHolder: () -> Activity,
        private val _enableLogging: Boolean,
        private val _logTag: String
) : OnResultHandler, Cancellable {

    /**
     * One deferred per instance, so an instance serves a single request; the factory builds a new
     * instance on every call.
     */
    private val _completableDeferred = CompletableDeferred<TResponse>()
    private val _gson = GsonBuilder().create()

    private companion object {
        const val SOFT_POS_INPUT_DATA_KEY = "ru.m4bank.ExternalApplication.InputDataKey"

        const val SOFT_POS_RESULT_DATA_KEY = "ru.m4bank.ExternalApplication.ResultDataKey"

        const val SOFT_POS_OPERATION_TYPE_KEY = "ru.m4bank.ExternalApplication.OperationTypeKey"

        const val REQUEST_ID = 101

        const val SOFT_POS_ACTIVITY_NAME =
                "ru.m4bank.feature.externalapplication.ExternalApplicationActivity"

        // errorData codes in this set turn a failed result into CktTokenExpiredException instead
        // of the plain terminal exception.
        val NEED_TO_REQUEST_NEW_TOKEN_ERROR_CODES = setOf("170", "171")
    }

    /**
     * The operation type's toString() goes under the operation key and the JSON params under the
     * input key; the call stays suspended until onResult or cancel completes the deferred.
     */
    suspend fun request(params: TRequestParams): TResponse {
        val inputDataString = _gson.toJson(params)

        val intent = Intent().apply {
            component = ComponentName(_softPosAppPackageName, SOFT_POS_ACTIVITY_NAME)
            // Closes any activities above an already running instance of the target activity in
            // the task.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            putExtra(SOFT_POS_OPERATION_TYPE_KEY, _operationType.toString())
            putExtra(SOFT_POS_INPUT_DATA_KEY, inputDataString)
        }

        logRequest(intent)

        // The holder is called at send time; the deferred completes only if that activity's result
        // is passed on to onResult.
        with(_activityHolder()) {
            startActivityForResult(intent, REQUEST_ID)
        }

        return _completableDeferred.await()
    }

    override fun cancel() {
        // Only an unfinished request is cancelled, and await() in request() then throws this
        // exception; a result arriving afterwards changes nothing, because completing a finished
        // deferred has no effect.
        if (_completableDeferred.isCompleted.not()) {
            _completableDeferred.cancel(
                    CancellationException(
                            "Выполнение операции было отменено из-за запуска новой операции."
                    )
            )
        }
    }

    override fun onResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        logResponse(data, resultCode)

        // A different request code fails the request with a generic error instead of being
        // ignored.
        if (requestCode != REQUEST_ID) {
            _completableDeferred.completeExceptionally(
                    CommonPaymentTerminalException(
                            message = "Произошла непредвиденная ошибка"
                    )
            )

            return
        }

        // Cancellation is checked before the payload, so any returned data is ignored here.
        if (resultCode == Activity.RESULT_CANCELED) {
            _completableDeferred.completeExceptionally(
                    CommonPaymentTerminalException(
                            message = "Операция была отменена пользователем"
                    )
            )
            return
        }

        val resultDataString = data?.getStringExtra(SOFT_POS_RESULT_DATA_KEY)

        val response: TResponse = try {
            // A parse failure fails the request with a data error that keeps the stack trace in
            // logs.
            _gson.fromJson(resultDataString, _responseClazz)
        } catch (err: Throwable) {
            _completableDeferred.completeExceptionally(
                    CommonPaymentTerminalException(
                            message = "Ошибка данных",
                            logs = err.stackTraceToString()
                    )
            )

            return
        }

        // Success only when the code is exactly "0". Otherwise the message falls back from
        // errorData description to result description to fixed text; for example, code "5" with
        // errorData code "170" gives CktTokenExpiredException wrapping an exception with code "5".
        if (response.result.code != "0") {
            with(response) {
                val cktException = CommonPaymentTerminalException(
                        code = result.code,
                        message = result.errorData?.description
                                ?: result.description
                                ?: "Неуспешно"
                )

                val exception = when (response.result.errorData?.code) {
                    in NEED_TO_REQUEST_NEW_TOKEN_ERROR_CODES -> CktTokenExpiredException(cktException)
                    else -> cktException
                }

                _completableDeferred.completeExceptionally(exception)
            }
        } else {
            try {
                _completableDeferred.complete(response)
            } catch (err: PaymentTerminalExceptionBase) {
                _completableDeferred.completeExceptionally(err)
            } catch (err: Throwable) {
                _completableDeferred.completeExceptionally(
                        CommonPaymentTerminalException(
                                message = err.message ?: "Ошибка",
                                logs = err.stackTraceToString()
                        )
                )
            }
        }
    }

    private fun logRequest(request: Intent) {
        if (_enableLogging) {
            Log.i(_logTag, "Request: ${request.component?.packageName}")
            Log.i(_logTag, "OperationType: ${request.getStringExtra(SOFT_POS_OPERATION_TYPE_KEY)}")
            Log.i(_logTag, "InputData: ${request.getStringExtra(SOFT_POS_INPUT_DATA_KEY)}")
        }
    }

    private fun logResponse(
            data: Intent?,
            resultCode: Int
    ) {
        if (_enableLogging) {
            Log.i(_logTag, "Response: [resultCode: $resultCode]")
            Log.i(_logTag, "ResultData: ${data?.getStringExtra(SOFT_POS_RESULT_DATA_KEY)}")
        }
    }
}
