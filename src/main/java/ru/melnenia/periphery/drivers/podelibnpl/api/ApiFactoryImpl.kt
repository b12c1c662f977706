package ru.melnenia.periphery.drivers.podelibnpl.api

import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Podeli API services on one base URL. Every request carries the current LIFE POS token
 * (see LifePosAuthorizationInterceptor); timeouts are in milliseconds, and with logging on, bodies
 * are written to the log.
 */
internal class ApiFactoryImpl(
    private val _baseUrl: HttpUrl,
    private val _connectTimeoutMillis: Long,
    private val _readTimeoutMillis: Long,
    private val _loggingEnabled: Boolean,
    private val _lifePosTokenHolder: () -> String
) : ApiFactory {

    private val _retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(_connectTimeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(_readTimeoutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(_readTimeoutMillis, TimeUnit.MILLISECONDS)
                    .addInterceptor(LifePosAuthorizationInterceptor(_lifePosTokenHolder))
                    .addInterceptor(HttpLoggingInterceptor().apply {
                        level = if (_loggingEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                    })
                    .build()
            )
            .baseUrl(_baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    override fun <T> create(service: Class<T>): T = _retrofit.create(service)
}
