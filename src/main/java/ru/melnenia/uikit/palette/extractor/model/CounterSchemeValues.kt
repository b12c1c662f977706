/*
 * Holds the counter colour tokens as raw strings from JSON: nine properties, each tied by
 * SerializedName to a key with the counter. prefix, for toCounterColors to convert.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName

/**
 * counter.text.zero is a separate key from counter.text.main, so each one gets its own string here
 * and its own Color later.
 */
internal class CounterSchemeValues(
    @SerializedName("counter.bg.main")
    val counterBgMain: String,
    @SerializedName("counter.bg.main-pastel")
    val counterBgMainPastel: String,
    @SerializedName("counter.bg.secondary")
    val counterBgSecondary: String,
    @SerializedName("counter.bg.extra-1")
    val counterBgExtra1: String,
    @SerializedName("counter.bg.extra-1-pastel")
    val counterBgExtra1Pastel: String,
    @SerializedName("counter.text.zero")
    val counterTextZero: String,
    @SerializedName("counter.text.main")
    val counterTextMain: String,
    @SerializedName("counter.text.secondary")
    val counterTextSecondary: String,
    @SerializedName("counter.text.extra-1")
    val counterTextExtra1: String,
)
