package ru.melnenia.periphery.drivers.lifepaysbp.api

import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the SBP API services on one base URL. authTimeoutMillis bounds the connection,
 * paymentTimeoutMillis the wait for an answer; with logging on, bodies are written to the log.
 */
internal class ApiFactoryImpl(
    private val baseUrl: HttpUrl,
    private val authTimeoutMillis: Long,
    private val paymentTimeoutMillis: Long,
    private val logging: Boolean
) : ApiFactory {

    private val _retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(authTimeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(paymentTimeoutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(paymentTimeoutMillis, TimeUnit.MILLISECONDS)
                    .addInterceptor(HttpLoggingInterceptor().apply {
                        level = if (logging) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                    })
                    .build()
            )
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    override fun <T> create(service: Class<T>): T = _retrofit.create(service)
}
