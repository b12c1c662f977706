/*
 * Maps any throwable raised while sending a request to an ApiError with a fixed code and a
 * user-facing Russian message. Retrofit HTTP failures become code 600 of type HTTP_ERROR.
 * Everything else becomes NOT_SERVER_PROCESSED, with the original throwable kept as cause.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

import com.google.gson.stream.MalformedJsonException
import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

class ApiErrorFactory {
    /**
     * HttpException is tested first and takes its text from the HTTP response message rather than
     * a fixed string.
     */
    fun create(t: Throwable): ApiError {
        return when (t) {
            is HttpException -> ApiError(600, t.message(), ApiError.Type.HTTP_ERROR, t)

            else -> {
                val function = createErrorByException(t)

                // Order matters here. ConnectException, SocketTimeoutException, EOFException and
                // MalformedJsonException all extend IOException, so they must be matched before
                // the IOException branch, or every one would get code 700. Any non-IO throwable
                // falls to 711 with its own message appended.
                when (t) {
                    is ConnectException -> function(
                        701,
                        "Не удалось соединиться с сервером. Проверьте настройки подключения к интернету и попробуйте еще раз."
                    )
                    is SocketTimeoutException ->
                        function(702, "Истекло время ожидания ответа сервера.")
                    is EOFException ->
                        function(
                            703,
                            "Ответ от сервера пришел не полностью. Возможно имеются проблемы с соединением."
                        )
                    is MalformedJsonException ->
                        function(
                            710,
                            "Сервер вернул некорректные данные. Если ошибка повторяется, обратитесь в службу поддержки."
                        )
                    is IOException -> function(
                        700,
                        "Ошибка обмена данными с сервером. Попробуйте еще раз."
                    )
                    else -> function(
                        711,
                        "Ошибка при отправке запроса на сервер. ${t.message}"
                    )
                }
            }
        }
    }

    /**
     * Returns a closure that binds the throwable, so each branch supplies only a code and a
     * message.
     */
    private fun createErrorByException(t: Throwable): (Int, String) -> ApiError = { code, message ->
        ApiError(code, message, ApiError.Type.NOT_SERVER_PROCESSED, t)
    }
}
