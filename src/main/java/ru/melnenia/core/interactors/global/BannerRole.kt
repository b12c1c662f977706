/*
 * Banner roles; Gson reads and writes each one as its lowercase JSON name.
 */
package ru.melnenia.core.interactors.global

import com.google.gson.annotations.SerializedName

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class BannerRole {
    @SerializedName("owner") OWNER,
    @SerializedName("admin") ADMIN
}
