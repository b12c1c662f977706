/*
 * Maps each Server value to its PSP API base URL as an OkHttp HttpUrl. Because the when is
 * exhaustive, every Server constant needs a branch.
 */
package ru.melnenia.mpossdk

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

internal fun Server.apiBaseUrl(): HttpUrl {
    val url = when (this) {
        Server.PRODUCTION -> "https://api.payments.example/v1/"
        Server.TEST -> "https://apitest1.payments.example/v1/"
        Server.QA -> "https://qa-api.payments.example/v1/"
    }
    return url.toHttpUrl()
}
