/*
 * Converts a parsed FilterchipSchemeValues into the theme's FilterChipColors by passing each of
 * its ten strings through Color, one to one.
 */
@file:JvmName("FilterchipSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.FilterChipColors

/**
 * The arguments are named, so their order is free but each name must match a FilterChipColors
 * parameter; the JvmName above makes Java see this as FilterchipSchemeValuesKt rather than the
 * default FilterchipSchemeValuesKtKt.
 */
internal fun FilterchipSchemeValues.toFilterchipColors() = FilterChipColors(
    filterchipBgMain = Color(filterchipBgMain),
    filterchipBgMainDark = Color(filterchipBgMainDark),
    filterchipBgSecondary = Color(filterchipBgSecondary),
    filterchipBgActive = Color(filterchipBgActive),
    filterchipBgActiveLight = Color(filterchipBgActiveLight),
    filterchipBgActiveSecondary = Color(filterchipBgActiveSecondary),
    filterchipTextMain = Color(filterchipTextMain),
    filterchipTextSecondary = Color(filterchipTextSecondary),
    filterchipIconMain = Color(filterchipIconMain),
    filterchipIconMainDark = Color(filterchipIconMainDark),
)
