/*
 * Rewrites the replies to token-deletion requests into a DeleteCktTokenResponse JSON body with
 * HTTP 200, so that AuthOperation reads the outcome from status and not from the HTTP code. Any
 * successful code becomes TOKEN_DELETED; otherwise the error body is parsed by getApiError.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.DeleteCktTokenResponse
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.DeleteCktTokenStatus

internal class DeleteTokenResponseMappingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Replies to other requests pass through untouched.
        if (!response.isDeleteTokenRequest()) return response

        val newResponse: Response
        val responseBuilder = response.newBuilder()
        if (response.isSuccessful) {
            // The server body is not needed on success, and closing it releases it before it is
            // replaced.
            response.body?.close()
            val deleteTokenResponse = DeleteCktTokenResponse(
                status = DeleteCktTokenStatus.TOKEN_DELETED,
                error = null
            )
            responseBuilder.body(deleteTokenResponse.toJSON().toResponseBody())
            // The code is forced to 200 in both branches, so the client always parses the body and
            // the ERROR case reaches AuthOperation as data rather than as an HTTP failure.
            responseBuilder.code(200)
            newResponse = responseBuilder.build()

        } else {
            val deleteTokenResponse = DeleteCktTokenResponse(
                status = DeleteCktTokenStatus.ERROR,
                error = response.getApiError()
            )
            responseBuilder.body(deleteTokenResponse.toJSON().toResponseBody())
            responseBuilder.code(200)
            newResponse = responseBuilder.build()
        }

        return newResponse
    }
}
