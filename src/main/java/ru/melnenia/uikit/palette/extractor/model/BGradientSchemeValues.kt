/*
 * Reads the two gray gradient stops, start and end, from JSON and converts them into
 * BGradientColors.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.BGradientColors

internal class BGradientSchemeValues(
    @SerializedName("bgradient.bg.gray.start")
    val bgradientBgGrayStart: String,

    @SerializedName("bgradient.bg.gray.end")
    val bgradientBgGrayEnd: String,
)


/**
 * Start and end keep their roles, and each string goes through Color.
 */
internal fun BGradientSchemeValues.toBGradientColors() = BGradientColors(
    bgradientBgGrayStart = Color(bgradientBgGrayStart),
    bgradientBgGrayEnd = Color(bgradientBgGrayEnd)
)
