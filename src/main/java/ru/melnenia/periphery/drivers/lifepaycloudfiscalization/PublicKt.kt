/*
 * Small helpers that map a string to a known FfdVersion and an Environment to its API base URL.
 */
@file:JvmName("PublicKt")

package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Case-sensitive exact match; returns null when no FfdVersion value equals the string.
 */
fun String.toFfdVersionIfKnownOrNull(): FfdVersion? =
    FfdVersion.values()
        .firstOrNull { it.value == this }

/**
 * The when expression covers each Environment constant, and the chosen string is parsed with
 * OkHttp's toHttpUrl.
 */
internal fun Environment.apiBaseUrl() =
    when (this) {
        Environment.PRODUCTION -> "https://sapi.service.example"
        Environment.TEST -> "https://sapitest1.service.example"
        Environment.QA -> "https://qa-sapi.service.example"
    }.toHttpUrl()
