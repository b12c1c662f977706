/*
 * Turns a throwable from a network call into a PspError. A Retrofit HTTP error becomes code 600 of
 * type HTTP_ERROR. Every other throwable becomes type EXCEPTION, with a fixed user message and a
 * code from 700 to 711.
 */
package ru.melnenia.mpossdk.psp

import com.google.gson.stream.MalformedJsonException

import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

import retrofit2.HttpException

class PspErrorFactory {

    fun create(t: Throwable): PspError {
        return when (t) {
            is HttpException -> PspError(code = 600, message = t.message(), type = PspError.Type.HTTP_ERROR, cause = t)
            else -> {
                val function = createErrorByException(t)
                // The order of branches matters because ConnectException, SocketTimeoutException,
                // EOFException and MalformedJsonException all extend IOException and must be
                // matched before it. A plain IOException gets 700, and any non-IO throwable gets
                // 711 with its own message appended.
                when (t) {
                    is ConnectException -> function(701, "Не удалось соединиться с сервером. Проверьте настройки подключения к интернету и попробуйте еще раз.")
                    is SocketTimeoutException -> function(702, "Истекло время ожидания ответа сервера.")
                    is EOFException -> function(703, "Ответ от сервера пришел не полностью. Возможно имеются проблемы с соединением.")
                    is MalformedJsonException -> function(710, "Сервер вернул некорректные данные. Если ошибка повторяется, обратитесь в службу поддержки.")
                    is IOException -> function(700, "Ошибка обмена данными с сервером. Попробуйте еще раз.")
                    else -> function(711, "Ошибка при отправке запроса на сервер. ${t.message}")
                }
            }
        }
    }

    private fun createErrorByException(t: Throwable): (code: Int, message: String) -> PspError {
        return { code, message -> PspError(code, message, PspError.Type.EXCEPTION, t) }
    }
}
