/*
 * Overrides timeouts per request. It reads the TIMEOUT header, applies its value to the chain's
 * connect, read and write timeouts, and strips the header before the request goes on.
 */
package ru.melnenia.api.client.di

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor: Interceptor {
    companion object {
        const val TIMEOUT_KEY = "TIMEOUT"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The values start from the chain's configured timeouts, so a request without the header
        // keeps the client settings.
        var connectTimeout = chain.connectTimeoutMillis()
        var readTimeout = chain.readTimeoutMillis()
        var writeTimeout = chain.writeTimeoutMillis()
        // A non-blank TIMEOUT header (milliseconds) overrides all three chain timeouts
        val timeoutHeader = request.header(TIMEOUT_KEY)
        if (timeoutHeader?.isNotBlank() == true) {
            // The value is parsed as whole milliseconds. For example, "5000" sets all three
            // timeouts to five seconds.
            val timeout = timeoutHeader.toInt()
            connectTimeout = timeout
            readTimeout = timeout
            writeTimeout = timeout
        }
        // The header is removed from the forwarded request, so it is used only inside this chain
        // and never reaches the server.
        return chain
                .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(
                    request.newBuilder()
                        .removeHeader(TIMEOUT_KEY)
                        .build()
                )
    }
}
