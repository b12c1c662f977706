/*
 * Sends a GET to socket/handshake with pid, apikey, os and version as query parameters, through an
 * API proxy built by the injected factory and wrapped in ApiRequest. send unwraps the ApiResult:
 * on success it returns the parsed response, and on failure it throws the exception built from the
 * error, so callers get either a response or an exception.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

internal class HandshakeRequestImpl(private val _pid: String,
                                    private val _apikey: String,
                                    private val _driverVersion: String,
                                    private val _os: String,
                                    private val _apiFactory: ApiFactory
): HandshakeRequest {
    override suspend fun send(): HandshakeRequest.Response {
        return when (val result = sendHandshakeRequest()) {
        is ApiResult.Success -> result.data
        is ApiResult.Failure -> {
            throw result.error.createException()
        }
        }
    }

    private suspend fun sendHandshakeRequest(): ApiResult<HandshakeRequest.Response> {
        // These keys are the query parameter names sent to the server, and each one holds a
        // constructor value.
        val params = mapOf(
            "pid" to _pid,
            "apikey" to _apikey,
            "os" to _os,
            "version" to _driverVersion
        )

        return ApiRequest {
            // The proxy is created inside the ApiRequest block on every send, not cached.
            val api = _apiFactory.create(API::class.java)
            api.handshake(params)
        }.send()
    }

    private interface API {
        @GET("socket/handshake")
        @Headers("Accept: application/json", "Content-Type: application/json")
        suspend fun handshake(@QueryMap params: Map<String, String>): ApiResponse<HandshakeRequest.Response>
    }
}
