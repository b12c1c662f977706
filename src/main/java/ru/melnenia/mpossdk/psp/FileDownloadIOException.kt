package ru.melnenia.mpossdk.psp

import java.io.IOException

/**
 * [type] == SERVER_IO_ERROR означает, что была проблема с соединением при запросе к серверу
 * [type] == CLIENT_IO_ERROR означает, что была проблема с чтением полученных данных на стороне клиента
 * [type] == UNKNOWN_HOST означает, что адрес сервера не удалось найти.
 */
internal open class FileDownloadIOException(val type: Type, cause: Throwable? = null): IOException(cause) {

    /**
     * Because this extends IOException, a catch of IOException also catches it.
     */
    enum class Type {
        CLIENT_IO_ERROR,
        SERVER_IO_ERROR,
        UNKNOWN_HOST
    }
}
