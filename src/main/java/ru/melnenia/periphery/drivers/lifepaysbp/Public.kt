/*
 * Maps each Environment value to its API host as an OkHttp HttpUrl. toHttpUrl throws
 * IllegalArgumentException if a string is malformed.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

internal fun Environment.apiBaseUrl(): HttpUrl {
	return when (this) {
		Environment.QA -> "https://qa-api.vendor.example"
		Environment.TEST -> "https://apitest1.vendor.example"
		Environment.PRODUCTION -> "https://api.vendor.example"
	}.toHttpUrl()
}
