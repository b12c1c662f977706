/*
 * Holds the input field colours read from JSON and converts them into the theme's InputColors;
 * unlike the other groups, the class and its mapper share one file. The twenty properties are
 * filled by key through @SerializedName, and then toInputColors passes each one through Color to
 * the InputColors parameter of the same name.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.InputColors

/**
 * The keys split into eight bg, six text and six icon entries; text.secondary has three shades, so
 * input.text.secondary-mid fills inputTextSecondaryMid. No parameter has a default, so every value
 * must be passed when the constructor is called directly.
 */
internal class InputSchemeValues(
    @SerializedName("input.bg.white")
    val inputBgWhite: String,
    @SerializedName("input.bg.main")
    val inputBgMain: String,
    @SerializedName("input.bg.main-dark")
    val inputBgMainDark: String,
    @SerializedName("input.bg.secondary")
    val inputBgSecondary: String,
    @SerializedName("input.bg.active")
    val inputBgActive: String,
    @SerializedName("input.bg.negative")
    val inputBgNegative: String,
    @SerializedName("input.bg.warning")
    val inputBgWarning: String,
    @SerializedName("input.bg.success")
    val inputBgSuccess: String,

    @SerializedName("input.text.main")
    val inputTextMain: String,
    @SerializedName("input.text.secondary-dark")
    val inputTextSecondaryDark: String,
    @SerializedName("input.text.secondary-mid")
    val inputTextSecondaryMid: String,
    @SerializedName("input.text.secondary-light")
    val inputTextSecondaryLight: String,
    @SerializedName("input.text.success")
    val inputTextSuccess: String,
    @SerializedName("input.text.negative")
    val inputTextNegative: String,

    @SerializedName("input.icon.main")
    val inputIconMain: String,
    @SerializedName("input.icon.main-dark")
    val inputIconMainDark: String,
    @SerializedName("input.icon.active")
    val inputIconActive: String,
    @SerializedName("input.icon.warning")
    val inputIconWarning: String,
    @SerializedName("input.icon.negative")
    val inputIconNegative: String,
    @SerializedName("input.icon.success")
    val inputIconSuccess: String,
)

/**
 * Builds a new InputColors on each call and only reads the receiver, so calling it twice gives two
 * separate objects built from the same strings.
 */
internal fun InputSchemeValues.toInputColors(): InputColors {
    // The fully qualified name is the same InputColors imported above, so it matches the declared
    // return type; with named arguments, a misspelled name fails to compile and the argument order
    // cannot swap values.
    return ru.melnenia.uikit.theme.colorscheme.InputColors(
        inputBgWhite = Color(inputBgWhite),
        inputBgMain = Color(inputBgMain),
        inputBgMainDark = Color(inputBgMainDark),
        inputBgSecondary = Color(inputBgSecondary),
        inputBgActive = Color(inputBgActive),
        inputBgNegative = Color(inputBgNegative),
        inputBgWarning = Color(inputBgWarning),
        inputBgSuccess = Color(inputBgSuccess),
        inputTextMain = Color(inputTextMain),
        inputTextSecondaryDark = Color(inputTextSecondaryDark),
        inputTextSecondaryMid = Color(inputTextSecondaryMid),
        inputTextSecondaryLight = Color(inputTextSecondaryLight),
        inputTextSuccess = Color(inputTextSuccess),
        inputTextNegative = Color(inputTextNegative),
        inputIconMain = Color(inputIconMain),
        inputIconMainDark = Color(inputIconMainDark),
        inputIconActive = Color(inputIconActive),
        inputIconWarning = Color(inputIconWarning),
        inputIconNegative = Color(inputIconNegative),
        inputIconSuccess = Color(inputIconSuccess),
    )
}
