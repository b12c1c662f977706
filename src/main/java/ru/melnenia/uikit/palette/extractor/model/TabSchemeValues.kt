/*
 * Holds a palette's tab colour tokens as raw strings, which Gson binds from a JSON object keyed by
 * the dotted names in the annotations. toTabColors later turns each string into a Color.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each key literally, dots and hyphens included, so "tab.icon.extra-1" fills
 * tabIconExtra1. JSON keys not listed here are skipped.
 */
class TabSchemeValues(
    @SerializedName("tab.text.main") val tabTextMain: String,
    @SerializedName("tab.text.main-inverted") val tabTextMainInverted: String,
    @SerializedName("tab.text.secondary") val tabTextSecondary: String,
    @SerializedName("tab.text.light") val tabTextLight: String,
    @SerializedName("tab.indicator.active") val tabIndicatorActive: String,
    @SerializedName("tab.indicator.hover") val tabIndicatorHover: String,
    @SerializedName("tab.indicator.separator") val tabIndicatorSeparator: String,
    @SerializedName("tab.icon.main") val tabIconMain: String,
    @SerializedName("tab.icon.main-dark") val tabIconMainDark: String,
    @SerializedName("tab.icon.extra-1") val tabIconExtra1: String,
    @SerializedName("tab.icon.extra-1-dark") val tabIconExtra1Dark: String,
    @SerializedName("tab.icon.extra-2") val tabIconExtra2: String,
    @SerializedName("tab.icon.extra-2-dark") val tabIconExtra2Dark: String,
)
