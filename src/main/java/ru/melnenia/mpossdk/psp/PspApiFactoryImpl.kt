/*
 * Builds a single Retrofit instance at construction: an OkHttp client with the given timeouts and
 * optional body logging, plus a Gson converter. Every API interface created here shares that
 * client.
 */
package ru.melnenia.mpossdk.psp

import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Создаёт описания API сервера ПСП на Retrofit с общим HTTP-клиентом.
 */
internal class PspApiFactoryImpl(
    baseUrl: HttpUrl,
    connectTimeoutMs: Long,
    readTimeoutMs: Long,
    logging: Boolean
) : PspApiFactory {

    private val retrofit: Retrofit

    init {
        val logger = HttpLoggingInterceptor()
        // With logging on, full request and response bodies are logged. Otherwise nothing is
        // logged.
        if (logging) {
            logger.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logger.level = HttpLoggingInterceptor.Level.NONE
        }

        val client = OkHttpClient.Builder()
                .addInterceptor(logger)
                .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
                .build()

        retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    /**
     * Each call returns a new Retrofit proxy for the given interface on the shared client.
     */
    override fun <T> create(service: Class<T>): T = retrofit.create(service)
}
