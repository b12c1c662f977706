package ru.melnenia.api.client.endpoints.retrofit

import retrofit2.Response
import retrofit2.http.GET

/**
 * Application health status endpoint
 */
interface IHealthEndpoint {
    /**
     * @return Current status of application
     */
    @GET("/health/status")
    suspend fun status(): Response<*>
}
