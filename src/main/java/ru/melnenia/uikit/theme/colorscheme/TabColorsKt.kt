@file:JvmName("TabColorsKt")

package ru.melnenia.uikit.theme.colorscheme

/**
 * Цвета вкладок по умолчанию из [TabPaletteTokens].
 */
fun defaultTabColors(): TabColors = TabColors(
    tabTextMain = TabPaletteTokens.tabTextMain,
    tabTextMainInverted = TabPaletteTokens.tabTextMainInverted,
    tabTextSecondary = TabPaletteTokens.tabTextSecondary,
    tabTextLight = TabPaletteTokens.tabTextLight,
    tabIndicatorActive = TabPaletteTokens.tabIndicatorActive,
    tabIndicatorHover = TabPaletteTokens.tabIndicatorHover,
    tabIndicatorSeparator = TabPaletteTokens.tabIndicatorSeparator,
    tabIconMain = TabPaletteTokens.tabIconMain,
    tabIconMainDark = TabPaletteTokens.tabIconMainDark,
    tabIconExtra1 = TabPaletteTokens.tabIconExtra1,
    tabIconExtra1Dark = TabPaletteTokens.tabIconExtra1Dark,
    tabIconExtra2 = TabPaletteTokens.tabIconExtra2,
    tabIconExtra2Dark = TabPaletteTokens.tabIconExtra2Dark,
)
