/*
 * Builds the default scheme by filling every field of CheckboxToggleRadioColors from the matching
 * palette token. The JvmName annotation fixes the name of the JVM class that holds the top-level
 * function, so Java callers reach it as
 * CheckboxToggleRadioColorsKt.defaultCheckboxToggleRadioColors().
 */
@file:JvmName("CheckboxToggleRadioColorsKt")

package ru.melnenia.uikit.theme.colorscheme

/**
 * Each call creates a new instance with its own state holders. Changes made through the internal
 * setters on one result never reach another, so callers that need one shared scheme must keep the
 * returned object.
 */
fun defaultCheckboxToggleRadioColors() = CheckboxToggleRadioColors(
    ctrBgWhite = CheckboxToggleRadioPaletteTokens.CtrBgWhite,
    ctrBgLight = CheckboxToggleRadioPaletteTokens.CtrBgLight,
    ctrBgMid = CheckboxToggleRadioPaletteTokens.CtrBgMid,
    ctrBgDark = CheckboxToggleRadioPaletteTokens.CtrBgDark,
    ctrBgGloom = CheckboxToggleRadioPaletteTokens.CtrBgGloom,
    ctrBgActive = CheckboxToggleRadioPaletteTokens.CtrBgActive,
    ctrBgActiveDark = CheckboxToggleRadioPaletteTokens.CtrBgActiveDark,
    ctrBgActiveLight = CheckboxToggleRadioPaletteTokens.CtrBgActiveLight,
    ctrBgActive1 = CheckboxToggleRadioPaletteTokens.CtrBgActive1,
    ctrBgActiveDark1 = CheckboxToggleRadioPaletteTokens.CtrBgActiveDark1,
    ctrBgActiveLight1 = CheckboxToggleRadioPaletteTokens.CtrBgActiveLight1,
    ctrBgNegative = CheckboxToggleRadioPaletteTokens.CtrBgNegative,
    ctrTextMain = CheckboxToggleRadioPaletteTokens.CtrTextMain,
    ctrTextSecondary = CheckboxToggleRadioPaletteTokens.CtrTextSecondary,
    ctrTextLink = CheckboxToggleRadioPaletteTokens.CtrTextLink,
    ctrIconWhite = CheckboxToggleRadioPaletteTokens.CtrIconWhite
)
