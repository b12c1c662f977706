/*
 * Holds receipt header rows under header_lines, an empty list by default.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

data class ReceiptParams(
    @SerializedName("header_lines")
    val headerLines: List<ReceiptRow> = emptyList()
)
