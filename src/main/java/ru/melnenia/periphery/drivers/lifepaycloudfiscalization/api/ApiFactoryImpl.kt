/*
 * Creates Retrofit service implementations for the cloud fiscalization HTTP API. All of them share
 * one Retrofit instance and one OkHttp client with Gson conversion.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services of the cloud fiscalization API on one base URL. Timeouts are in
 * milliseconds.
 */
internal class ApiFactoryImpl(
    private val _baseUrl: HttpUrl,
    private val _connectTimeoutInMillis: Long,
    private val _readTimeoutInMillis: Long
) : ApiFactory {

    /**
     * Built on the first create call rather than in the constructor. Kotlin's default synchronized
     * lazy gives concurrent first calls one instance. The write timeout reuses the read timeout
     * value.
     */
    private val _retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(_connectTimeoutInMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(_readTimeoutInMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(_readTimeoutInMillis, TimeUnit.MILLISECONDS)
                    .build()
            )
            .baseUrl(_baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Each call returns a new proxy over the shared client.
     */
    override fun <T> create(service: Class<T>): T = _retrofit.create(service)
}
