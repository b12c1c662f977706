/*
 * Describes one onboarding screen as three strings, name, url and text, each bound by Gson to the
 * JSON key of the same name.
 */
package ru.melnenia.libraries.api.operations.service.response.onboarding

import com.google.gson.annotations.SerializedName

class OnboardingScreenResponse(
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "url")
    val url: String,
    @SerializedName(value = "text")
    val text: String
)
