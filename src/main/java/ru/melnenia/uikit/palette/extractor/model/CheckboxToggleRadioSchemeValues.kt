/*
 * Holds the checkbox, toggle and radio colour tokens as raw strings read from JSON, each bound by
 * SerializedName to a key with the ctr. prefix. toCheckboxToggleRadioColors then turns the sixteen
 * strings into Color values.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String. If Gson builds this object, it does so without running this
 * constructor, so a key absent from the JSON leaves its field null instead of failing at parse
 * time.
 */
internal class CheckboxToggleRadioSchemeValues(
    @SerializedName("ctr.bg.white")
    val ctrBgWhite: String,
    @SerializedName("ctr.bg.light")
    val ctrBgLight: String,
    @SerializedName("ctr.bg.mid")
    val ctrBgMid: String,
    @SerializedName("ctr.bg.dark")
    val ctrBgDark: String,
    @SerializedName("ctr.bg.gloom")
    val ctrBgGloom: String,
    @SerializedName("ctr.bg.active")
    val ctrBgActive: String,
    @SerializedName("ctr.bg.active-dark")
    val ctrBgActiveDark: String,
    @SerializedName("ctr.bg.active-light")
    val ctrBgActiveLight: String,
    @SerializedName("ctr.bg.active-1")
    val ctrBgActive1: String,
    @SerializedName("ctr.bg.active-dark-1")
    val ctrBgActiveDark1: String,
    @SerializedName("ctr.bg.active-light-1")
    val ctrBgActiveLight1: String,
    @SerializedName("ctr.bg.negative")
    val ctrBgNegative: String,
    @SerializedName("ctr.text.main")
    val ctrTextMain: String,
    @SerializedName("ctr.text.secondary")
    val ctrTextSecondary: String,
    @SerializedName("ctr.text.link")
    val ctrTextLink: String,
    @SerializedName("ctr.icon.white")
    val ctrIconWhite: String,
)
