/*
 * Turns the nine dropdown strings into a DropdownColors, passing each through Color under the
 * matching named argument.
 */
@file:JvmName("DropdownSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.DropdownColors

/**
 * This function is internal like its receiver class, so only this module can call it. Each call
 * converts all nine fields again, with nothing cached between calls.
 */
internal fun DropdownSchemeValues.toDropdownColors(): DropdownColors {
    return DropdownColors(
        dropdownBgMain = Color(dropdownBgMain),
        dropdownBgSecondary = Color(dropdownBgSecondary),
        dropdownBgSeparator = Color(dropdownBgSeparator),
        dropdownTextMain = Color(dropdownTextMain),
        dropdownTextSecondary = Color(dropdownTextSecondary),
        dropdownTextNegative = Color(dropdownTextNegative),
        dropdownIconMain = Color(dropdownIconMain),
        dropdownIconActive = Color(dropdownIconActive),
        dropdownIconError = Color(dropdownIconError),
    )
}
