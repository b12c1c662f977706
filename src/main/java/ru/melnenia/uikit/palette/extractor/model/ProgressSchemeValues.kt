/*
 * Holds the progress colour tokens that Gson reads from JSON, each under the dotted key in its
 * @SerializedName. The extension below turns them into a ProgressColors by wrapping each string in
 * Color.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.ProgressColors

class ProgressSchemeValues(
    @SerializedName("progress.bg.active")
    val progressBgActive: String,
    @SerializedName("progress.bg.success")
    val progressBgSuccess: String,
    @SerializedName("progress.bg.negative")
    val progressBgNegative: String,
    @SerializedName("progress.bg.warning")
    val progressBgWarning: String,
    @SerializedName("progress.bg.secondary")
    val progressBgSecondary: String,
    @SerializedName("progress.text.main")
    val progressTextMain: String
)

/**
 * Arguments are passed by position and all have the type Color, so their order must follow the
 * ProgressColors parameters. Swapping two of them still compiles.
 */
fun ProgressSchemeValues.toProgressColors(): ProgressColors {
    return ProgressColors(
        Color(progressBgActive),
        Color(progressBgSuccess),
        Color(progressBgNegative),
        Color(progressBgWarning),
        Color(progressBgSecondary),
        Color(progressTextMain)
    )
}
