/*
 * Carries the four segmented-control colour strings that Gson reads under their dotted JSON keys,
 * and converts them into a SegmentedColors.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.SegmentedColors

class SegmentedSchemeValues(
    @SerializedName("segmented.bg.active")
    val segmentedBgActive: String,
    @SerializedName("segmented.bg.main")
    val segmentedBgMain: String,
    @SerializedName("segmented.text.main")
    val segmentedTextMain: String,
    @SerializedName("segmented.text.secondary")
    val segmentedTextSecondary: String
)

/**
 * Each string is wrapped in Color and passed by position. Keep this order matched to the
 * SegmentedColors parameters, because a swap still compiles.
 */
fun SegmentedSchemeValues.toSegmentedColors(): SegmentedColors {
    return SegmentedColors(
        Color(segmentedBgActive),
        Color(segmentedBgMain),
        Color(segmentedTextMain),
        Color(segmentedTextSecondary)
    )
}
