/*
 * Immutable holder for one banner read by Gson, whose SerializedName keys map JSON fields onto
 * properties; the JSON key "role" fills the list roles, and "id" fills a BannerType.
 */
package ru.melnenia.core.interactors.global

import com.google.gson.annotations.SerializedName

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
data class HomeBanner(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("action_name")
    val actionName: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("background_color")
    val backgroundColor: String,
    @SerializedName("role")
    val roles: List<BannerRole>,
    @SerializedName("id")
    val id: BannerType
)
