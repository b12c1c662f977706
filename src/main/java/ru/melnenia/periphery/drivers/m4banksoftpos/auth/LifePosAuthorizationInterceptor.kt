/*
 * Copies each outgoing request and attaches the holder's token, read anew per request, as its
 * Authorization header.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth

import okhttp3.Interceptor
import okhttp3.Response

internal class LifePosAuthorizationInterceptor(
    private val _lifePosTokenHolder: () -> String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response
    {
        val lifePosToken = _lifePosTokenHolder.invoke()

        val requestBuilder = chain.request().newBuilder()
        // A blank token sends the request without authorization; any other value is added as-is,
        // with no scheme prefix.
        if (lifePosToken.isNotBlank()) {
            requestBuilder.addHeader("Authorization", lifePosToken)
        }

        return chain.proceed(request = requestBuilder.build())
    }
}
