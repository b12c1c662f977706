/*
 * Holds the nineteen table colour tokens read from the palette JSON, each kept as a raw string
 * under its dotted key. toTableColors converts them for TableColors.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName

/**
 * The keys fall into bg, text and icon groups. Suffixes such as -op and -dark are part of the key
 * string, so "table.bg.separator-op" and "table.bg.separator" are separate entries bound to
 * tableBgSeparatorOp and tableBgSeparator. No value is checked here; the strings reach Color
 * unchanged in toTableColors.
 */
class TableSchemeValues(
    @SerializedName("table.bg.main") val tableBgMain: String,
    @SerializedName("table.bg.secondary") val tableBgSecondary: String,
    @SerializedName("table.bg.active") val tableBgActive: String,
    @SerializedName("table.bg.separator") val tableBgSeparator: String,
    @SerializedName("table.bg.separator-op") val tableBgSeparatorOp: String,
    @SerializedName("table.text.main") val tableTextMain: String,
    @SerializedName("table.text.secondary") val tableTextSecondary: String,
    @SerializedName("table.text.secondary-dark") val tableTextSecondaryDark: String,
    @SerializedName("table.text.active") val tableTextActive: String,
    @SerializedName("table.text.success") val tableTextSuccess: String,
    @SerializedName("table.text.negative") val tableTextNegative: String,
    @SerializedName("table.text.warning") val tableTextWarning: String,
    @SerializedName("table.icon.main") val tableIconMain: String,
    @SerializedName("table.icon.secondary") val tableIconSecondary: String,
    @SerializedName("table.icon.active") val tableIconActive: String,
    @SerializedName("table.icon.active-dark") val tableIconActiveDark: String,
    @SerializedName("table.icon.success") val tableIconSuccess: String,
    @SerializedName("table.icon.negative") val tableIconNegative: String,
    @SerializedName("table.icon.warning") val tableIconWarning: String,
)
