/*
 * Copies each field of a version response into AppVersionInfo without changing any value.
 */
@file:JvmName("AppVersionInfoResponseKt")

package ru.melnenia.libraries.api.operations.service.response.appversion

fun AppVersionInfoResponse.toAppVersionInfo() = AppVersionInfo(
    versionCode = versionCode,
    versionName = versionName,
    whatsNew = whatsNew
)
