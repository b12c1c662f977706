/*
 * Builds a new background holder from the palette tokens on every call, matching each token to its
 * parameter by name, so holders never share state.
 */
@file:JvmName("BackgroundColorsKt")

package ru.melnenia.uikit.theme.colorscheme

fun defaultBackgroundColors(): BackgroundColors = BackgroundColors(
    pageBgZero = BackgroundPaletteTokens.PageBgZero,
    pageBgLight = BackgroundPaletteTokens.PageBgLight,
    pageBgBackdrop = BackgroundPaletteTokens.PageBgBackdrop,
    headerBgZero = BackgroundPaletteTokens.HeaderBgZero,
    tabbarBgZero = BackgroundPaletteTokens.TabbarBgZero,
    tabbarBgDark = BackgroundPaletteTokens.TabbarBgDark,
)
