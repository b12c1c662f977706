/*
 * Turns the string values of an InputSchemeValues into an InputColors by wrapping each one in the
 * project's Color type, so extracted palette strings become the typed input color scheme.
 */
package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.InputColors

fun InputSchemeValues.toInputColors(): InputColors {
    // Arguments are passed by name, and the source names carry an input prefix that the targets
    // lack, so a field added to InputColors must be paired here by hand; the qualified call names
    // the imported type.
    return ru.melnenia.uikit.theme.colorscheme.InputColors(
        backgroundWhite = Color(inputBgWhite),
        backgroundMain = Color(inputBgMain),
        backgroundMainDark = Color(inputBgMainDark),
        backgroundSecondary = Color(inputBgSecondary),
        backgroundActive = Color(inputBgActive),
        backgroundNegative = Color(inputBgNegative),
        backgroundWarning = Color(inputBgWarning),
        backgroundSuccess = Color(inputBgSuccess),
        textMain = Color(inputTextMain),
        textSecondaryDark = Color(inputTextSecondaryDark),
        textSecondaryMid = Color(inputTextSecondaryMid),
        textSecondaryLight = Color(inputTextSecondaryLight),
        textSuccess = Color(inputTextSuccess),
        textNegative = Color(inputTextNegative),
        iconMain = Color(inputIconMain),
        iconMainDark = Color(inputIconMainDark),
        iconActive = Color(inputIconActive),
        iconWarning = Color(inputIconWarning),
        iconNegative = Color(inputIconNegative),
        iconSuccess = Color(inputIconSuccess),
    )
}
