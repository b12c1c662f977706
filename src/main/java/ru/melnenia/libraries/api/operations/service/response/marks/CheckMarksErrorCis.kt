/*
 * Pairs one cis value with the list of message strings reported for it.
 */
package ru.melnenia.libraries.api.operations.service.response.marks

import com.google.gson.annotations.SerializedName

class CheckMarksErrorCis(
    @SerializedName(value = "cis")
    val cis: String,
    @SerializedName(value = "message")
    val message: List<String>
)
