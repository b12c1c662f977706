/*
 * Turns a failed server call into an ApiError holding a numeric code, a message, a Type and the
 * original throwable. The create function picks these by the throwable's class.
 */
package ru.melnenia.periphery.drivers.lifepaysbp.api

import com.google.gson.stream.MalformedJsonException
import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * When create builds it, code is the HTTP status for HTTP_ERROR and otherwise a local value from
 * 700 to 711.
 */
data class ApiError(
    val code: Int,
    val message: String,
    val type: Type,
    val cause: Throwable? = null
) {
    /**
     * ApiRequest uses SERVER_PROCESSED for a response whose code is nonzero.
     */
    enum class Type {
        /**
         * For a Retrofit HttpException, a non-2xx response, carrying that response's status and
         * message.
         */
        HTTP_ERROR,
        /**
         * No usable response arrived: a failed connection, a timeout, a truncated or malformed
         * body, or any other throwable.
         */
        NOT_SERVER_PROCESSED,
        SERVER_PROCESSED,
    }

    /**
     * For example, UnknownHostException is an IOException but none of the listed subclasses, so it
     * gets 700; an IllegalStateException gets 711 with its own message appended.
     */
    companion object {
        /**
         * Maps a failed call to an error. IOException stays after its subclasses, or it would
         * catch them first.
         */
        fun create(t: Throwable): ApiError = when (t) {
            is HttpException -> ApiError(t.code(), t.message(), Type.HTTP_ERROR, t)
            is ConnectException -> ApiError(701, "Не удалось соединиться с сервером. Проверьте настройки подключения к интернету и попробуйте еще раз.", Type.NOT_SERVER_PROCESSED, t)
            is SocketTimeoutException -> ApiError(702, "Истекло время ожидания ответа сервера.", Type.NOT_SERVER_PROCESSED, t)
            is EOFException -> ApiError(703, "Ответ от сервера пришел не полностью. Возможно имеются проблемы с соединением.", Type.NOT_SERVER_PROCESSED, t)
            is MalformedJsonException -> ApiError(710, "Сервер вернул некорректные данные. Если ошибка повторяется, обратитесь в службу поддержки.", Type.NOT_SERVER_PROCESSED, t)
            is IOException -> ApiError(700, "Ошибка обмена данными с сервером. Попробуйте еще раз.", Type.NOT_SERVER_PROCESSED, t)
            else -> ApiError(711, "Ошибка при отправке запроса на сервер. ${t.message}", Type.NOT_SERVER_PROCESSED, t)
        }
    }
}
