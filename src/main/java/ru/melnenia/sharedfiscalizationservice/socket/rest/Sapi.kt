/*
 * Performs the handshake against a REST service whose base URL is chosen by environment. Each call
 * builds a new OkHttp client and Retrofit proxy, sends the parameters with the two nested info
 * objects encoded as JSON strings, and runs synchronously. The reply then passes ordered checks,
 * and only a fully successful one returns its data.
 */
package ru.melnenia.sharedfiscalizationservice.socket.rest

import com.google.gson.Gson

import java.io.IOException

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.melnenia.sharedfiscalizationservice.api.Environment
import ru.melnenia.sharedfiscalizationservice.socket.exceptions.HandshakeException
import ru.melnenia.sharedfiscalizationservice.socket.exceptions.InternalServerErrorException
import ru.melnenia.sharedfiscalizationservice.socket.rest.interfaces.SapiInterface
import ru.melnenia.sharedfiscalizationservice.socket.rest.params.HandshakeParams
import ru.melnenia.sharedfiscalizationservice.socket.rest.responses.HandshakeResponse

class Sapi(
    private val environment: Environment
) {

    companion object {
        private const val SAPI_URL_PROD = "https://sapi.vendor.example"
        private const val SAPI_URL_QA = "https://qa-sapi.vendor.example/"
        private const val SAPI_URL_TEST = "http://sapitest1.vendor.example"

        /**
         * The when expression names all three environments with no else branch, so an unmapped
         * environment value would not compile.
         */
        fun getSApiUrl(environment: Environment): String = when (environment) {
            Environment.TEST -> SAPI_URL_TEST
            Environment.PROD -> SAPI_URL_PROD
            Environment.QA -> SAPI_URL_QA
        }
    }

    /**
     * Handshake-запрос
     */
    @Throws(IOException::class, HandshakeException::class, InternalServerErrorException::class)
    fun handshake(params: HandshakeParams) : HandshakeResponse? {

        val okHttpClient = OkHttpClient()

        val sapi = Retrofit.Builder()
            .baseUrl(getSApiUrl(environment))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SapiInterface::class.java)

        val gson = Gson()

        // execute() blocks the calling thread until the reply arrives, and transport failures
        // surface as IOException.
        val response = sapi.handshake(
            params.inn,
            params.pid,
            params.serial,
            params.version,
            params.os,
            params.printer,
            params.printerBuildVersion,
            params.lastError,
            gson.toJson(params.kktInfo),
            gson.toJson(params.ffdVersionInfo)
        ).execute()

        // Status 500 is checked before the general success test, so it raises
        // InternalServerErrorException rather than HandshakeException.
        if(response.code() == 500)
            throw InternalServerErrorException()

        if(!response.isSuccessful)
            throw HandshakeException(response.message())

        val body = response.body()
            ?: throw HandshakeException("empty body response")

        // Even a successful HTTP reply fails here: any nonzero code in the body raises
        // HandshakeException with the server's message.
        if(body.code != 0)
            throw HandshakeException(body.message)

        // The return type is nullable, so callers must handle a null result.
        return body.data
    }
}
