/*
 * Gson model of one onboarding screen, holding its name, url and text, all non-null.
 */
package ru.melnenia.libraries.api.operations.service.response

import com.google.gson.annotations.SerializedName

class OnboardingScreenResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("text")
    val text: String,
)
