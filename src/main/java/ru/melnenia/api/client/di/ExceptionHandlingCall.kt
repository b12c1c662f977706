/*
 * Wraps a Retrofit call so that callers receive either a converted success response or an
 * ApiException. enqueue forwards to the wrapped call. Successful HTTP responses pass through the
 * success factory. Error statuses and transport failures become an ApiException carrying an
 * ApiClient error code. Cancellation, state queries, request and timeout all delegate to the
 * wrapped call, so the wrapper and the wrapped call share one lifecycle.
 */
package ru.melnenia.api.client.di

import com.google.gson.Gson
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.ApiError

internal class ExceptionHandlingCall<TIn, TOut> (
        private val _proxy: Call<TIn>,
        private val _successResponseFactory: (Response<TIn>) -> Response<TOut>) : Call<TOut> {

    /**
     * Clones the wrapped call so the copy can be enqueued on its own, while keeping the same
     * success factory.
     */
    override fun clone(): Call<TOut> = ExceptionHandlingCall(_proxy.clone(), _successResponseFactory)

    override fun execute(): Response<TOut> {
        throw NotImplementedError()
    }

    override fun enqueue(callback: Callback<TOut>) {
        _proxy.enqueue(object : Callback<TIn> {

            override fun onResponse(call: Call<TIn>, response: Response<TIn>) {
                if (response.isSuccessful) {
                    // Success means a 2xx status. The callback receives this wrapper, not the
                    // inner call.
                    callback.onResponse(this@ExceptionHandlingCall, _successResponseFactory(response))
                } else {
                    var error: ApiException
                    try {
                        // The error body is parsed as ApiError JSON. Any failure while reading or
                        // parsing it falls back to UNKNOWN_ERROR, with that failure kept as the
                        // cause.
                        error = ApiException(Gson().fromJson(response.errorBody()?.string(), ApiError::class.java))
                    } catch (caught: Throwable) {
                        error = ApiException(ApiClient.UNKNOWN_ERROR)
                        error.initCause(caught)
                    }
                    callback.onFailure(this@ExceptionHandlingCall, error)
                }

            }

            override fun onFailure(call: Call<TIn>, t: Throwable) {
                // Host and connection errors and timeouts map to their own codes without a cause.
                // EOF and every other throwable keep the original exception as the cause.
                val error = when (t) {
                    is UnknownHostException,
                    is ConnectException -> ApiException(ApiClient.CONNECTION_ERROR)
                    is SocketTimeoutException -> ApiException(ApiClient.TIMEOUT_ERROR)
                    is EOFException -> ApiException(ApiClient.EOF_ERROR).apply { initCause(t)}
                    else -> ApiException(ApiClient.UNKNOWN_ERROR).apply { initCause(t)}
                }
                callback.onFailure(this@ExceptionHandlingCall, error)
            }
        })
    }

    override fun isExecuted(): Boolean = _proxy.isExecuted

    override fun cancel() {
        _proxy.cancel()
    }

    override fun isCanceled(): Boolean = _proxy.isCanceled

    override fun request(): Request = _proxy.request()

    override fun timeout(): Timeout = _proxy.timeout()
}
