/*
 * Maps each Environment to the base URL of its own ops API host.
 */
package ru.melnenia.periphery.drivers.podelibnpl

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

internal fun Environment.apiBaseUrl(): HttpUrl = when(this) {
    Environment.DEV -> "https://ops.api-dev.life-pos.ru/"
    Environment.TEST -> "https://ops.api-test.life-pos.ru/"
    Environment.PRODUCTION -> "https://ops.api.life-pos.ru/"
}.toHttpUrl()
