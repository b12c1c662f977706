@file:JvmName("DropdownSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.DropdownColors

/**
 * Straight field-to-slot copy through Color. The separator, negative text and error icon are
 * handled no differently from the rest.
 */
internal fun DropdownSchemeValues.toDropdownColors(): DropdownColors {
    return DropdownColors(
        bgMain = Color(dropdownBgMain),
        bgSecondary = Color(dropdownBgSecondary),
        bgSeparator = Color(dropdownBgSeparator),
        textMain = Color(dropdownTextMain),
        textSecondary = Color(dropdownTextSecondary),
        textNegative = Color(dropdownTextNegative),
        iconMain = Color(dropdownIconMain),
        iconActive = Color(dropdownIconActive),
        iconError = Color(dropdownIconError),
    )
}
