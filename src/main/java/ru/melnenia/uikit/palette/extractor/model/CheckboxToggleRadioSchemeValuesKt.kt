@file:JvmName("CheckboxToggleRadioSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.CheckboxToggleRadioColors

/**
 * Maps every ctr field, including the numbered active variants, onto the slot of the same name
 * minus the prefix. A new key needs a property and a line here.
 */
internal fun CheckboxToggleRadioSchemeValues.toCheckboxToggleRadioColors(): CheckboxToggleRadioColors {
    return CheckboxToggleRadioColors(
        bgWhite = Color(ctrBgWhite),
        bgLight = Color(ctrBgLight),
        bgMid = Color(ctrBgMid),
        bgDark = Color(ctrBgDark),
        bgGloom = Color(ctrBgGloom),
        bgActive = Color(ctrBgActive),
        bgActiveDark = Color(ctrBgActiveDark),
        bgActiveLight = Color(ctrBgActiveLight),
        bgActive1 = Color(ctrBgActive1),
        bgActiveDark1 = Color(ctrBgActiveDark1),
        bgActiveLight1 = Color(ctrBgActiveLight1),
        bgNegative = Color(ctrBgNegative),
        textMain = Color(ctrTextMain),
        textSecondary = Color(ctrTextSecondary),
        textLink = Color(ctrTextLink),
        iconWhite = Color(ctrIconWhite),
    )
}
