/*
 * Interceptor that adds the client extensions header, built from the provider's descriptors. The
 * provider is read again on every request.
 */
package ru.melnenia.api.client.di

import okhttp3.Interceptor
import okhttp3.Response
import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider

class ExtensionsInterceptor(
        private val _extensionDescriptorGroupProvider: ExtensionGroupDescriptorsProvider): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Blank entries are dropped before joining, so ["a", "", "b"] becomes "a,b".
        val descriptorGroup = _extensionDescriptorGroupProvider.extensionGroupDescriptors.filter { it.isNotBlank() }.joinToString(",")
        val request = chain.request().newBuilder()
        // When nothing remains after filtering, no header is added.
        if (descriptorGroup.isNotBlank()) {
            request.addHeader("X-LP-Client-Extensions", descriptorGroup)
        }
        return chain.proceed(request.build())
    }
}
