/*
 * Fun interface that supplies the market token, which the interceptor reads on each request.
 */
package ru.melnenia.libraries.api.operations.utils

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
fun interface LifePosApiOperationsTokenProvider {
    fun provideMarketToken(): String

    companion object {
        /**
         * The String constructor reference makes each call return a new empty string, which is
         * blank.
         */
        fun withoutToken(): LifePosApiOperationsTokenProvider = LifePosApiOperationsTokenProvider(::String)
    }
}
