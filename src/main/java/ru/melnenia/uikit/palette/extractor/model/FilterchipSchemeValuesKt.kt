@file:JvmName("FilterchipSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.FilterChipColors

/**
 * Each string goes through Color one by one. Named arguments keep this mapping independent of
 * FilterChipColors parameter order.
 */
internal fun FilterchipSchemeValues.toFilterchipColors() = FilterChipColors(
    bgMain = Color(filterchipBgMain),
    bgMainDark = Color(filterchipBgMainDark),
    bgSecondary = Color(filterchipBgSecondary),
    bgActive = Color(filterchipBgActive),
    bgActiveLight = Color(filterchipBgActiveLight),
    bgActiveSecondary = Color(filterchipBgActiveSecondary),
    textMain = Color(filterchipTextMain),
    textSecondary = Color(filterchipTextSecondary),
    iconMain = Color(filterchipIconMain),
    iconMainDark = Color(filterchipIconMainDark),
)
