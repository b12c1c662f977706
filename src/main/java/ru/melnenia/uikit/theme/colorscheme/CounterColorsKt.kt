/*
 * Builds the default counter scheme from CounterPaletteTokens. @file:JvmName makes Java callers
 * see CounterColorsKt.defaultCounterColors rather than a CounterColorsKtKt class.
 */
@file:JvmName("CounterColorsKt")

package ru.melnenia.uikit.theme.colorscheme

/**
 * Each call returns a new instance with fresh state, so two results change independently and are
 * not == to each other.
 */
fun defaultCounterColors(): CounterColors =
    CounterColors(
        counterBgMain = CounterPaletteTokens.counterBgMain,
        counterBgMainPastel = CounterPaletteTokens.counterBgMainPastel,
        counterBgSecondary = CounterPaletteTokens.counterBgSecondary,
        counterBgExtra1 = CounterPaletteTokens.counterBgExtra1,
        counterBgExtra1Pastel = CounterPaletteTokens.counterBgExtra1Pastel,
        counterTextZero = CounterPaletteTokens.counterTextZero,
        counterTextMain = CounterPaletteTokens.counterTextMain,
        counterTextSecondary = CounterPaletteTokens.counterTextSecondary,
        counterTextExtra1 = CounterPaletteTokens.counterTextExtra1
    )
