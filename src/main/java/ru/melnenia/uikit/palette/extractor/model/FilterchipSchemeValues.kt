/*
 * Holds the filter chip colours as raw strings read from JSON, one property per dotted key, which
 * toFilterchipColors later turns into a FilterChipColors.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName

internal class FilterchipSchemeValues(
    @SerializedName("filterchip.bg.main")
    val filterchipBgMain: String,
    @SerializedName("filterchip.bg.main-dark")
    val filterchipBgMainDark: String,
    @SerializedName("filterchip.bg.secondary")
    val filterchipBgSecondary: String,
    @SerializedName("filterchip.bg.active")
    val filterchipBgActive: String,
    @SerializedName("filterchip.bg.active-light")
    val filterchipBgActiveLight: String,
    @SerializedName("filterchip.bg.active-secondary")
    val filterchipBgActiveSecondary: String,

    @SerializedName("filterchip.text.main")
    val filterchipTextMain: String,
    @SerializedName("filterchip.text.secondary")
    val filterchipTextSecondary: String,

    @SerializedName("filterchip.icon.main")
    val filterchipIconMain: String,
    @SerializedName("filterchip.icon.main-dark")
    val filterchipIconMainDark: String,
)
