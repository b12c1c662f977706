/*
 * Holds required Ints perform and slip_count and an optional rrn string, each under its annotated
 * JSON key.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

data class PostData(
    @SerializedName("perform") val perform: Int,
    @SerializedName("slip_count") val slipCount: Int,
    @SerializedName("rrn") val rrn: String? = null
)
