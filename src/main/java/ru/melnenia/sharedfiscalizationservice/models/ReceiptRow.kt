/*
 * Describes one printed receipt text row with an optional size multiplier, alignment and wrapping,
 * read from snake_case JSON keys.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

data class ReceiptRow(
    val text: String,
    @SerializedName("char_size_multiply")
    val charSizeMultiply: Int?,
    val align: Alignment?,
    @SerializedName("text_wrap")
    val textWrap: TextWrap?
) {
    enum class Alignment {
        @SerializedName("left")
        LEFT,
        @SerializedName("center")
        CENTER,
        @SerializedName("right")
        RIGHT,
    }
    /**
     * Wrap mode, matched from the JSON strings no or words.
     */
    enum class TextWrap {
        @SerializedName("no")
        NO,
        @SerializedName("words")
        WORDS
    }
}
