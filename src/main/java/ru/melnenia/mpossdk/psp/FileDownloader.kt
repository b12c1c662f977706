package ru.melnenia.mpossdk.psp

import java.io.IOException
import java.io.InputStream
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Данный класс позволяет скачивать произвольные файлы по ссылке.
 */
internal class FileDownloader(private val logging: Boolean,
                              private val defaultConnectTimeoutMs: Long = 5_000,
                              private val defaultReadTimeoutMs: Long = 40_000) {

    /**
     * Функция для скачивания файла [fileUrl], возвращает это файл в виде массива байт.
     * @throws [IllegalArgumentException] - некорректный адрес ссылки на файл
     * @throws [FileDownloadIOException] - проблемы соединения или чтения данных
     * @throws [FileDownloadHttpException] - проблемы с доступом к файлу на стороне сервера
     */
    @Throws(FileDownloadIOException::class, FileDownloadHttpException::class, IllegalArgumentException::class)
    suspend fun download(fileUrl: String): ByteArray {
        return download(fileUrl, defaultConnectTimeoutMs, defaultReadTimeoutMs)
    }

    /**
     * Функция для скачивания файла [fileUrl], возвращает это файл в виде массива байт.
     *
     * @param [connectTimeoutMs] - таймаут соединения, миллисекунды
     * @param [readTimeoutMs] - таймаут чтения данных, миллисекунды
     * @throws [IllegalArgumentException] - некорректный адрес ссылки на файл
     * @throws [FileDownloadIOException] - проблемы соединения или чтения данных
     * @throws [FileDownloadHttpException] - проблемы с доступом к файлу на стороне сервера
     */
    @Throws(FileDownloadIOException::class, FileDownloadHttpException::class, IllegalArgumentException::class)
    suspend fun download(fileUrl: String, connectTimeoutMs: Long, readTimeoutMs: Long): ByteArray {
        // An invalid URL fails here, before any request is made. Each call builds a new client.
        val api = createApi(fileUrl, connectTimeoutMs, readTimeoutMs)
        val responseBody = try {
            api.downloadFile(fileUrl)
        } catch (t: IOException) {
            // UnknownHostException is an IOException, so it has to be told apart inside this
            // catch.
            throw if (t is UnknownHostException) {
                FileDownloadIOException(FileDownloadIOException.Type.UNKNOWN_HOST, t)
            } else {
                FileDownloadIOException(FileDownloadIOException.Type.SERVER_IO_ERROR, t)
            }
        } catch (t: HttpException) {
            // Retrofit suspend calls throw HttpException for non-2xx responses.
            throw FileDownloadHttpException(t.code(), t)
        } catch (t: IllegalArgumentException) {
            throw IllegalArgumentException(t)
        }

        return try {
            // use() closes the stream even if reading fails. Any failure here, including running
            // out of memory, is reported as CLIENT_IO_ERROR.
            responseBody.byteStream().use(InputStream::readBytes)
        } catch (t: Throwable) {
            throw FileDownloadIOException(FileDownloadIOException.Type.CLIENT_IO_ERROR, t)
        }
    }

    private fun createApi(fileUrl: String, connectTimeoutMs: Long, readTimeoutMs: Long): API {
        val baseUrl = try {
            // Retrofit needs a base URL, so only the scheme, host and port are kept. The full
            // address is passed through @Url, which takes priority over the base.
            val parsedUrl = fileUrl.toHttpUrlOrNull() ?: throw IllegalArgumentException()
            HttpUrl.Builder().apply {
                scheme(parsedUrl.scheme)
                host(parsedUrl.host)
                // OkHttp fills in the default port for the scheme when the link gives none.
                port(parsedUrl.port)
            }.build()
        } catch (t: Throwable) {
            throw IllegalArgumentException(t)
        }

        val logger = HttpLoggingInterceptor()
        if(logging) {
            // BODY logs the headers and the whole downloaded content.
            logger.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logger.level = HttpLoggingInterceptor.Level.NONE
        }


        val client = OkHttpClient.Builder()
                .addInterceptor(logger)
                .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
                .build()

        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .build()

        return retrofit.create(API::class.java)
    }


    private interface API {

        @GET
        suspend fun downloadFile(@Url fileUrl: String): ResponseBody
    }
}
