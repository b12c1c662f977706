/*
 * Holds the fourteen text colour tokens from the palette JSON as strings under their dotted keys.
 * toTextColors turns them into TextColors.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName

/**
 * The secondary shades come in dark, mid and light, and each has an -inverted twin under its own
 * key; for example, "text.secondary-mid-inverted" fills textSecondaryMidInverted. The key text
 * must match the JSON exactly for Gson to bind it.
 */
class TextSchemeValues(
    @SerializedName("text.main") val textMain: String,
    @SerializedName("text.main-inverted") val textMainInverted: String,
    @SerializedName("text.secondary-dark") val textSecondaryDark: String,
    @SerializedName("text.secondary-mid") val textSecondaryMid: String,
    @SerializedName("text.secondary-light") val textSecondaryLight: String,
    @SerializedName("text.secondary-dark-inverted") val textSecondaryDarkInverted: String,
    @SerializedName("text.secondary-mid-inverted") val textSecondaryMidInverted: String,
    @SerializedName("text.secondary-light-inverted") val textSecondaryLightInverted: String,
    @SerializedName("text.active") val textActive: String,
    @SerializedName("text.success") val textSuccess: String,
    @SerializedName("text.negative") val textNegative: String,
    @SerializedName("text.warning") val textWarning: String,
    @SerializedName("text.extra-1") val textExtra1: String,
    @SerializedName("text.link") val textLink: String,
)
