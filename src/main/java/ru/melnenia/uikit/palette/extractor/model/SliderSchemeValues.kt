/*
 * Holds six slider colour strings that Gson fills from JSON by the keys in @SerializedName, and
 * maps them into a SliderColors.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.SliderColors

/**
 * Hyphenated keys such as slider.active-dark must match the JSON exactly. The Kotlin property
 * names can be renamed without affecting parsing.
 */
class SliderSchemeValues(
    @SerializedName("slider.light")
    val sliderLight: String,
    @SerializedName("slider.active")
    val sliderActive: String,
    @SerializedName("slider.active-dark")
    val sliderActiveDark: String,
    @SerializedName("slider.active-light")
    val sliderActiveLight: String,
    @SerializedName("slider.secondary")
    val sliderSecondary: String,
    @SerializedName("slider.secondary-dark")
    val sliderSecondaryDark: String
)

fun SliderSchemeValues.toSliderColors(): SliderColors {
    return SliderColors(
        Color(sliderLight),
        Color(sliderActive),
        Color(sliderActiveDark),
        Color(sliderActiveLight),
        Color(sliderSecondary),
        Color(sliderSecondaryDark)
    )
}
