/*
 * Rewrites every reply to a token request into a GetCktTokenResponse envelope with HTTP 200, so
 * that AuthOperation decides by status alone. A 200 reply carries the token JSON and becomes
 * RECEIVED_TOKEN. A 204 reply means the token is not ready yet and becomes WAITING_TOKEN. Any
 * other code becomes ERROR with the ApiError parsed from the body.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.CktToken
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.GetCktTokenResponse
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.GetCktTokenStatus

internal class GetTokenResponseMappingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Replies to other requests pass through unchanged.
        if (!response.isGetTokenRequest()) return response

        val newResponse: Response
        val responseBuilder = response.newBuilder()
        when (response.code) {
            200 -> {
                // The body is consumed here; a missing body parses as an empty JSON object into
                // CktToken, and blank fields are rejected later in AuthOperation.
                val responseBody = response.body?.string() ?: "{}"

                val getTokenResponse = GetCktTokenResponse(
                    status = GetCktTokenStatus.RECEIVED_TOKEN,
                    token = GSONConverter.fromJSON(responseBody, CktToken::class.java),
                    error = null
                )

                // Only this branch sets an explicit JSON media type on the new body.
                responseBuilder.body(
                    getTokenResponse.toJSON()
                        .toResponseBody("application/json; charset=utf-8".toMediaType())
                )
                responseBuilder.code(200)
                newResponse = responseBuilder.build()
            }
            // A 204 reply has no content to map, and WAITING_TOKEN makes AuthOperation wait 5 s
            // and ask again.
            204 -> {
                val getTokenResponse = GetCktTokenResponse(
                    status = GetCktTokenStatus.WAITING_TOKEN,
                    token = null,
                    error = null
                )
                responseBuilder.body(getTokenResponse.toJSON().toResponseBody())
                responseBuilder.code(200)
                newResponse = responseBuilder.build()
            }
            else -> {
                // getApiError reads the error body and falls back to default code and message if
                // that body is blank or not valid JSON.
                val getTokenResponse = GetCktTokenResponse(
                    status = GetCktTokenStatus.ERROR,
                    token = null,
                    error = response.getApiError()
                )
                responseBuilder.body(getTokenResponse.toJSON().toResponseBody())
                // Forced to 200 so the error envelope is parsed as a normal body instead of
                // failing the call.
                responseBuilder.code(200)
                newResponse = responseBuilder.build()
            }
        }
        return newResponse
    }
}
