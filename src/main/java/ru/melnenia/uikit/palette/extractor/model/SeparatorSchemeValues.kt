/*
 * Reads the three separator shades from JSON by their dotted keys and converts them, as light, mid
 * and dark, into a SeparatorColors.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.SeparatorColors

class SeparatorSchemeValues(
    @SerializedName("separator.light")
    val separatorLight: String,
    @SerializedName("separator.mid")
    val separatorMid: String,
    @SerializedName("separator.dark")
    val separatorDark: String
)

/**
 * The order is positional and is type-checked only as Color, so it must match SeparatorColors.
 */
fun SeparatorSchemeValues.toSeparatorColors(): SeparatorColors {
    return SeparatorColors(
        Color(separatorLight),
        Color(separatorMid),
        Color(separatorDark)
    )
}
