/*
 * Wraps a Retrofit call so that an asynchronous request ends either in a success response rebuilt
 * by a supplied factory or in a failure carrying a typed exception. enqueue hands the request to
 * the wrapped call and translates its callback. Successful responses go through the factory. HTTP
 * error responses are read as KKMProcessError JSON and become Exceptions.OfdException, or
 * HttpException when that is not possible. Transport failures pass through unchanged.
 * Cancellation, cloning, the request and the timeout are all taken from the wrapped call.
 */
package ru.melnenia.features.registrarautoregistration.api

import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import ru.melnenia.features.registrarautoregistration.Exceptions
import ru.melnenia.features.registrarautoregistration.api.response.KKMProcessError

/**
 * Обработчик для вызовов методов retrofit.
 *
 * В случае успеха подменяет полученный ответ от сервера с помощью фабрики ответов,
 * в случае ошибки передаёт в callback соответствующее исключение.
 */
internal class ExceptionHandlingCall<TIn, TOut>(
    private val _proxy: Call<TIn>,
    private val _successResponseFactory: (Response<TIn>) -> Response<TOut>
) : Call<TOut> {

    /**
     * The outer callback receives this wrapper, not the proxy, as its call argument, so callers
     * only ever see Call<TOut>.
     */
    override fun enqueue(callback: Callback<TOut>) {
        _proxy.enqueue(
            object : Callback<TIn> {
                override fun onResponse(call: Call<TIn>, response: Response<TIn>) {
                    // isSuccessful covers status codes 200 to 299. Any other status goes to
                    // onFailure even though the server answered.
                    return if (response.isSuccessful) {
                        callback.onResponse(this@ExceptionHandlingCall, _successResponseFactory(response))
                    } else {
                        callback.onFailure(this@ExceptionHandlingCall,
                            // Обработка httpError
                            try {
                                // string() consumes the error body, so it is read only once here.
                                // A missing body falls through to HttpException.
                                val errorBody = response.errorBody()?.string()
                                // This is a var because each copy below replaces it with a
                                // filled-in instance.
                                var kkmProcessError = if (errorBody != null) {
                                    Gson().fromJson(
                                        errorBody,
                                        KKMProcessError::class.java
                                    )
                                } else null
                                if (kkmProcessError != null) {
                                    // A missing code is taken from the HTTP status. For example, a
                                    // body of {"message":"x"} returned with status 400 gets code
                                    // "400".
                                    if (kkmProcessError.code == null) {
                                        kkmProcessError =
                                            kkmProcessError.copy(code = response.code().toString())
                                    }
                                    // A missing message is taken from the HTTP reason phrase of
                                    // the response.
                                    if (kkmProcessError.message == null) {
                                        kkmProcessError =
                                            kkmProcessError.copy(message = response.message())
                                    }
                                    // The numeric status is passed alongside, because the code
                                    // field inside the error may differ from it.
                                    Exceptions.OfdException(kkmProcessError, response.code())
                                } else HttpException(response)
                            } catch (e: JsonParseException) {
                                // A body that is not JSON, such as a proxy's HTML page, keeps
                                // the HTTP status.
                                HttpException(response)
                            } catch (e: Throwable) {
                                // A failure while reading the body is itself sent to onFailure
                                // rather than thrown. The callback is therefore always called.
                                e
                            }
                        )
                    }
                }

                // Network errors and cancellations are forwarded unchanged, with no conversion to
                // OfdException.
                override fun onFailure(call: Call<TIn>, t: Throwable) {
                    callback.onFailure(this@ExceptionHandlingCall, t)
                }
            }
        )
    }

    override fun isExecuted(): Boolean = _proxy.isExecuted

    /**
     * The clone wraps a fresh clone of the proxy with the same factory, so it can be enqueued
     * again and behaves the same way.
     */
    override fun clone(): Call<TOut> =
        ExceptionHandlingCall(_proxy.clone(), _successResponseFactory)

    override fun isCanceled(): Boolean =
        _proxy.isCanceled

    override fun cancel() {
        _proxy.cancel()
    }

    override fun execute(): Response<TOut> =
        throw NotImplementedError()

    override fun request(): Request =
        _proxy.request()

    override fun timeout(): Timeout =
        _proxy.timeout()
}
