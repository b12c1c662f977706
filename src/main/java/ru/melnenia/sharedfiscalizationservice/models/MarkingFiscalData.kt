/*
 * Pairs an id with a mutable integer validationResult, both keyed in JSON by their own names.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

data class MarkingFiscalData(
    @SerializedName("id")
    val id: String,
    @SerializedName("validationResult")
    var validationResult: Int
)
