/*
 * Wraps a Retrofit call and turns every outcome into either a mapped success or a
 * MelneniaApiException. enqueue forwards to the wrapped call, then sorts the result three ways:
 * transport failure, non-2xx status, or a 2xx body whose "code" is not CODE_SUCCESS. Cancellation,
 * request, timeout and execution state are all read from the wrapped call, so the wrapper keeps no
 * state of its own beyond the wrapped call and the mapping function.
 */
package ru.melnenia.api.client.di

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.melnenia.api.client.exceptions.MelneniaApiErrorCode
import ru.melnenia.api.client.exceptions.MelneniaApiException
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Wraps a Retrofit call so that transport failures, non-2xx statuses and a nonzero "code" in a 2xx
 * body all reach the callback's onFailure as MelneniaApiException. Only clean responses pass
 * through _successResponseFactory.
 */
internal class ApiMelneniaExceptionHandlingCall<TIn, TOut> constructor(private val _proxy: Call<TIn>, internal val _successResponseFactory: (Response<TIn>) -> Response<TOut>) : Call<TOut> {
    /**
     * Field names and the success value of the application-level status that is looked for inside
     * a 2xx JSON body.
     */
    private companion object {
        const val CODE_SUCCESS = 0
        const val NAME_CODE     = "code"
        const val NAME_MESSAGE  = "message"
    }

    override fun enqueue(callback: Callback<TOut>) {
        _proxy.enqueue(object : Callback<TIn> {
            override fun onResponse(call: Call<TIn>, response: Response<TIn>) {
                // A new Gson is built for each response. It is used only to serialize the already
                // decoded body back to a JSON tree.
                val gson = Gson()

                if (response.isSuccessful) {
                    var serverErrorCode: Int?     = null
                    var serverErrorMessage: String? = null

                    // Проверка, что получили ошибку уровня приложения. Делаем её отличную от 'CODE_SUCCESS' ошибкой на уровне сервера.
                    response.body()?.let {
                        // The body is already deserialized, so it is serialized back to JSON to
                        // read "code" whatever the model type is. A body that is not a JSON object
                        // is treated as having no "code".
                        val jsonObject: JsonObject? = JsonParser().parse(gson.toJson(it)).let { element -> if (element.isJsonObject) element.asJsonObject else null }

                        if (jsonObject != null && jsonObject.has(NAME_CODE)) {
                            val code = jsonObject.get(NAME_CODE).asInt

                            // Example: a body of {"code": 0} reaches the callback as a success.
                            // {"code": 12, "message": "x"} fails with ServerError(12) and message
                            // "x". {"code": 12} with no message fails with an empty message.
                            if (code != ApiMelneniaExceptionHandlingCall.CODE_SUCCESS) {
                                serverErrorCode = code

                                if (jsonObject.has(NAME_MESSAGE)) serverErrorMessage = jsonObject.get(NAME_MESSAGE).asString
                            }
                        }
                    }

                    // The !! is needed because serverErrorCode is a local var assigned inside the
                    // let lambda, and Kotlin will not smart-cast such a variable after the null
                    // check.
                    if (serverErrorCode != null) {
                        callback.onFailure(this@ApiMelneniaExceptionHandlingCall, MelneniaApiException(MelneniaApiErrorCode.ServerError(serverErrorCode!!), serverErrorMessage.orEmpty()))
                    } else {
                        callback.onResponse(this@ApiMelneniaExceptionHandlingCall, _successResponseFactory(response))
                    }
                } else {
                    // Ошибка уровня протокола HTTP
                    callback.onFailure(this@ApiMelneniaExceptionHandlingCall, MelneniaApiException(MelneniaApiErrorCode.HttpError(response.code()), response.message()))
                }
            }

            override fun onFailure(call: Call<TIn>, t: Throwable) {
                val apiMelneniaException: MelneniaApiException

                // An unknown host and a refused connection both map to ConnectError. For this
                // branch and the timeout branch only the message is kept and no cause is attached,
                // while the EOF and fallback branches keep the original throwable as the cause.
                if (t is UnknownHostException || t is ConnectException) {
                    apiMelneniaException = MelneniaApiException(MelneniaApiErrorCode.ConnectError, t.message.orEmpty())
                } else if (t is SocketTimeoutException) {
                    apiMelneniaException = MelneniaApiException(MelneniaApiErrorCode.SocketTimeoutError, t.message.orEmpty())
                } else if (t is EOFException) {
                    apiMelneniaException = MelneniaApiException(MelneniaApiErrorCode.EOFError, t.message.orEmpty())

                    apiMelneniaException.initCause(t)
                } else {
                    apiMelneniaException = MelneniaApiException(MelneniaApiErrorCode.UnknownError, t.message.orEmpty())

                    apiMelneniaException.initCause(t)
                }

                callback.onFailure(this@ApiMelneniaExceptionHandlingCall, apiMelneniaException)
            }
        })
    }

    /**
     * Cancellation goes straight to the wrapped call, so a cancel before the response arrives is
     * reported through that call's own failure path.
     */
    override fun isCanceled(): Boolean = _proxy.isCanceled

    override fun cancel() { _proxy.cancel() }

    override fun isExecuted(): Boolean = _proxy.isExecuted

    /**
     * Retrofit calls can run only once, so a clone wraps a fresh clone of the wrapped call and
     * reuses the same success mapping.
     */
    override fun clone(): Call<TOut> = ApiMelneniaExceptionHandlingCall(_proxy.clone(), this._successResponseFactory)

    override fun execute(): Response<TOut> {
        TODO()
    }

    override fun request(): Request = _proxy.request()

    override fun timeout(): Timeout = _proxy.timeout()
}
