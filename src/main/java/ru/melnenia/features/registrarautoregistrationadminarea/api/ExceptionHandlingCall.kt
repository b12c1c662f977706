/*
 * Wraps a Retrofit Call so that successful responses go through a caller-supplied converter, and
 * unsuccessful HTTP responses become exceptions sent to onFailure. An error body is parsed as
 * KKMProcessError and raised as Exceptions.OfdException, with any missing code or message taken
 * from the HTTP status. An absent body, a null parse or malformed JSON yields an HttpException
 * instead. All other Call members delegate to the wrapped call.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api

import com.google.gson.Gson
import com.google.gson.JsonParseException

import okio.Timeout

import okhttp3.Request

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import ru.melnenia.features.registrarautoregistrationadminarea.Exceptions
import ru.melnenia.features.registrarautoregistrationadminarea.api.response.KKMProcessError

@Suppress("UNCHECKED_CAST")
internal class ExceptionHandlingCall<TIn, TOut>(private val _proxy: Call<TIn>, private val _successResponseFactory: (Response<TIn>) -> Response<TOut>) : Call<TOut> {
    override fun enqueue(callback: Callback<TOut>) {
        _proxy.enqueue(object : Callback<TIn> {
            // Transport failures pass through unchanged, but they are reported against this
            // wrapper instead of the inner call.
            override fun onFailure(call: Call<TIn>, t: Throwable) {
                callback.onFailure(this@ExceptionHandlingCall, t)
            }

            override fun onResponse(call: Call<TIn>, response: Response<TIn>) {
                if (response.isSuccessful) {
                    callback.onResponse(this@ExceptionHandlingCall, _successResponseFactory(response))
                    return
                }
                // Parse the error body as KKMProcessError, falling back to HttpException when it is absent
                val exception =  try {
                    val errorBodyStr = response.errorBody()?.string()
                    errorBodyStr?.let { Gson().fromJson(it, KKMProcessError::class.java) }?.let {
                        var err = it
                        // For example, a 400 response whose body carries only a message "x"
                        // becomes code "400" with message "x".
                        err = if (err.code == null) err.copy(code = "${response.code()}") else err
                        err = if (err.message == null) err.copy(message = response.message()) else err
                        Exceptions.OfdException(err, response.code())
                    } ?: HttpException(response)
                } catch (e: JsonParseException) { HttpException(response) } catch (e: Throwable) { e }

                callback.onFailure(this@ExceptionHandlingCall, exception)
            }
        })
    }

    override fun cancel() = _proxy.cancel()

    override fun request(): Request = _proxy.request()

    override fun isExecuted() = _proxy.isExecuted

    override fun isCanceled() = _proxy.isCanceled

    override fun timeout(): Timeout = _proxy.timeout()

    /**
     * Wraps a clone of the inner call with the same converter, so the copy can be enqueued
     * independently of the original.
     */
    override fun clone() = ExceptionHandlingCall(_proxy.clone(), _successResponseFactory) as Call<TOut>

    override fun execute(): Response<TOut> {
        TODO()
    }

}
