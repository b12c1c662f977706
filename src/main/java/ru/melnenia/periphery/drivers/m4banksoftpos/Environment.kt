/*
 * A closed set of environments: three fixed singletons, plus `MOCK`, which carries a URL and
 * compares equal by that URL.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos

import okhttp3.HttpUrl

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
sealed interface Environment {

    @PublicApi
    object DEV : Environment

    @PublicApi
    object TEST : Environment

    @PublicApi
    object PROD : Environment

    @PublicApi
    data class MOCK(val mockUrl: HttpUrl) : Environment
}
