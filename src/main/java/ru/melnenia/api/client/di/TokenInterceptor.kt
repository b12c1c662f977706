/*
 * Adds bearer authorization from the token holder, reading the token on every request so that a
 * changed token applies to later calls.
 */
package ru.melnenia.api.client.di

import okhttp3.Interceptor
import okhttp3.Response
import ru.melnenia.api.client.models.TokenHolder

class TokenInterceptor(
        private val _tokenHolder: TokenHolder): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = _tokenHolder.token
        val request = chain.request().newBuilder()
        // A blank token adds no header. A token "abc" produces "Bearer abc".
        if (token.isNotBlank()) {
            request.addHeader("Authorization", "Bearer $token")
        }
        return chain.proceed(request.build())
    }
}
