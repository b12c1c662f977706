/*
 * Holds the dropdown colour tokens as raw strings read from JSON: nine properties, each bound by
 * SerializedName to a key with the dropdown. prefix, ready for toDropdownColors.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName

/**
 * The properties fall into background, text and icon groups that follow the middle segment of the
 * dotted key, which each property name repeats in camel case.
 */
internal class DropdownSchemeValues(
    @SerializedName("dropdown.bg.main")
    val dropdownBgMain: String,
    @SerializedName("dropdown.bg.secondary")
    val dropdownBgSecondary: String,
    @SerializedName("dropdown.bg.separator")
    val dropdownBgSeparator: String,
    @SerializedName("dropdown.text.main")
    val dropdownTextMain: String,
    @SerializedName("dropdown.text.secondary")
    val dropdownTextSecondary: String,
    @SerializedName("dropdown.text.negative")
    val dropdownTextNegative: String,
    @SerializedName("dropdown.icon.main")
    val dropdownIconMain: String,
    @SerializedName("dropdown.icon.active")
    val dropdownIconActive: String,
    @SerializedName("dropdown.icon.error")
    val dropdownIconError: String,
)
