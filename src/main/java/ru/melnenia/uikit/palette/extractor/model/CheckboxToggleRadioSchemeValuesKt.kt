/*
 * Maps the sixteen checkbox, toggle and radio strings one to one onto a CheckboxToggleRadioColors,
 * wrapping each string in Color.
 */
@file:JvmName("CheckboxToggleRadioSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.CheckboxToggleRadioColors

/**
 * The file-level JvmName makes CheckboxToggleRadioSchemeValuesKt the Java class that holds this
 * function. The -1 variants, such as ctrBgActive1, come from their own keys and are passed
 * separately, not as copies of ctrBgActive.
 */
internal fun CheckboxToggleRadioSchemeValues.toCheckboxToggleRadioColors(): CheckboxToggleRadioColors {
    return CheckboxToggleRadioColors(
        ctrBgWhite = Color(ctrBgWhite),
        ctrBgLight = Color(ctrBgLight),
        ctrBgMid = Color(ctrBgMid),
        ctrBgDark = Color(ctrBgDark),
        ctrBgGloom = Color(ctrBgGloom),
        ctrBgActive = Color(ctrBgActive),
        ctrBgActiveDark = Color(ctrBgActiveDark),
        ctrBgActiveLight = Color(ctrBgActiveLight),
        ctrBgActive1 = Color(ctrBgActive1),
        ctrBgActiveDark1 = Color(ctrBgActiveDark1),
        ctrBgActiveLight1 = Color(ctrBgActiveLight1),
        ctrBgNegative = Color(ctrBgNegative),
        ctrTextMain = Color(ctrTextMain),
        ctrTextSecondary = Color(ctrTextSecondary),
        ctrTextLink = Color(ctrTextLink),
        ctrIconWhite = Color(ctrIconWhite),
    )
}
