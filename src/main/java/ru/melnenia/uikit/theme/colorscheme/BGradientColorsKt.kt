/*
 * Creates a new gradient holder from the palette tokens per call; callers never share its state.
 */
@file:JvmName("BGradientColorsKt")

package ru.melnenia.uikit.theme.colorscheme

fun defaultBGradientColors(): BGradientColors = BGradientColors(
    bgradientBgGrayStart = BGradientPaletteTokens.BgradientBgGrayStart,
    bgradientBgGrayEnd = BGradientPaletteTokens.BgradientBgGrayEnd,
)
