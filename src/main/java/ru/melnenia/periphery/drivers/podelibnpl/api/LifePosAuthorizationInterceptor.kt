/*
 * OkHttp interceptor that adds the Authorization header. It calls the token holder on every
 * request, so a refreshed token applies to the next call.
 */
package ru.melnenia.periphery.drivers.podelibnpl.api

import okhttp3.Interceptor
import okhttp3.Response

internal class LifePosAuthorizationInterceptor(
    private val lifePosTokenHolder: () -> String
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = lifePosTokenHolder()
        val request = chain
            .request()
            .newBuilder()
            .apply {
                // A blank token sends the request unchanged, with no Authorization header. The
                // token value is used as-is, with no scheme prefix.
                if (token.isNotBlank()) {
                    addHeader("Authorization", token)
                }
            }
            .build()
        return chain.proceed(request)
    }
}
