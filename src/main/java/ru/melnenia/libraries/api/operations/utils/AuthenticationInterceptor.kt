/*
 * OkHttp interceptor that attaches a bearer token to outgoing requests. The token is fetched from
 * the configured provider on every call, so a changed token takes effect on the next request.
 */
package ru.melnenia.libraries.api.operations.utils

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration

class AuthenticationInterceptor @Inject constructor(
    private val configuration: LifePosApiOperationsConfiguration
) : Interceptor {
    private companion object {
        @Deprecated("")
        const val HEADER_NAME_AUTHORIZATION = "Authorization"

        @Deprecated("")
        const val HEADER_TOKEN_TYPE = "Bearer"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = configuration.apiTokenProvider.provideMarketToken()
        return chain.proceed(
            chain.request().takeIf { token.isBlank() }
                ?: chain.request().newBuilder()
                    .addHeader(HEADER_NAME_AUTHORIZATION, "$HEADER_TOKEN_TYPE $token")
                    .build()
        )
    }
}
