/*
 * Gson shape of the app version body, read from the version_code, version_name and whats_new keys.
 * In the Kotlin defaults, whats_new lists its changes on lines separated by newline characters.
 */
package ru.melnenia.libraries.api.operations.service.response.appversion

import com.google.gson.annotations.SerializedName

class AppVersionInfoResponse(
    @SerializedName("version_code")
    val versionCode: Int = Int.MAX_VALUE,
    @SerializedName("version_name")
    val versionName: String = "6.5.63",
    @SerializedName("whats_new")
    val whatsNew: String = "Change #1\nChange #2\nChange #3"
)
