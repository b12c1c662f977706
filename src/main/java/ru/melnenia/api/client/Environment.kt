/*
 * Picks the target server: DEV, TEST and PROD are singletons, while MOCK carries any HttpUrl.
 */
package ru.melnenia.api.client

import okhttp3.HttpUrl
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
sealed class Environment {

    @PublicApi
    object DEV : Environment()

    @PublicApi
    object TEST : Environment()

    @PublicApi
    object PROD : Environment()

    @PublicApi
    data class MOCK(val mockUrl: HttpUrl) : Environment()
}
