/*
 * Builds the theme's TextColors from the parsed text tokens. The JvmName exposes the function to
 * Java as TextSchemeValuesKt.toTextColors.
 */
@file:JvmName("TextSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.TextColors

/**
 * Each of the fourteen fields is wrapped in Color under the same name, so textLink becomes
 * TextColors.textLink. Renaming a property means changing it here too.
 */
fun TextSchemeValues.toTextColors(): TextColors = TextColors(
    textMain = Color(textMain),
    textMainInverted = Color(textMainInverted),
    textSecondaryDark = Color(textSecondaryDark),
    textSecondaryMid = Color(textSecondaryMid),
    textSecondaryLight = Color(textSecondaryLight),
    textSecondaryDarkInverted = Color(textSecondaryDarkInverted),
    textSecondaryMidInverted = Color(textSecondaryMidInverted),
    textSecondaryLightInverted = Color(textSecondaryLightInverted),
    textActive = Color(textActive),
    textSuccess = Color(textSuccess),
    textNegative = Color(textNegative),
    textWarning = Color(textWarning),
    textExtra1 = Color(textExtra1),
    textLink = Color(textLink),
)
