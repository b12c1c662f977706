/*
 * Lists who started a correction, which Gson maps to lowercase JSON strings.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

enum class ChequeCorrectionInitiator {
    @SerializedName("independently")
    INDEPENDENTLY,

    @SerializedName("directive")
    DIRECTIVE,
}
