/*
 * Converts the parsed tab strings into the theme's TabColors. The JvmName lets Java callers write
 * TabSchemeValuesKt.toTabColors(values) instead of using the default facade TabSchemeValuesKtKt.
 */
@file:JvmName("TabSchemeValuesKt")

package ru.melnenia.uikit.palette.extractor.model

import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.TabColors

/**
 * Each field is passed by name through Color. A property added to TabSchemeValues therefore needs
 * a matching argument here and in TabColors.
 */
fun TabSchemeValues.toTabColors(): TabColors = TabColors(
    tabTextMain = Color(tabTextMain),
    tabTextMainInverted = Color(tabTextMainInverted),
    tabTextSecondary = Color(tabTextSecondary),
    tabTextLight = Color(tabTextLight),
    tabIndicatorActive = Color(tabIndicatorActive),
    tabIndicatorHover = Color(tabIndicatorHover),
    tabIndicatorSeparator = Color(tabIndicatorSeparator),
    tabIconMain = Color(tabIconMain),
    tabIconMainDark = Color(tabIconMainDark),
    tabIconExtra1 = Color(tabIconExtra1),
    tabIconExtra1Dark = Color(tabIconExtra1Dark),
    tabIconExtra2 = Color(tabIconExtra2),
    tabIconExtra2Dark = Color(tabIconExtra2Dark),
)
