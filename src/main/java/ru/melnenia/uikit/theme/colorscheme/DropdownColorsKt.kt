/*
 * Builds the default dropdown scheme from DropdownPaletteTokens. @file:JvmName gives Java callers
 * the class name DropdownColorsKt instead of DropdownColorsKtKt.
 */
@file:JvmName("DropdownColorsKt")

package ru.melnenia.uikit.theme.colorscheme

/**
 * Every call creates a fresh instance, so callers that need one shared scheme must keep the result
 * themselves.
 */
fun defaultDropdownColors(): DropdownColors = DropdownColors(
    dropdownBgMain = DropdownPaletteTokens.dropdownBgMain,
    dropdownBgSecondary = DropdownPaletteTokens.dropdownBgSecondary,
    dropdownBgSeparator = DropdownPaletteTokens.dropdownBgSeparator,
    dropdownTextMain = DropdownPaletteTokens.dropdownTextMain,
    dropdownTextSecondary = DropdownPaletteTokens.dropdownTextSecondary,
    dropdownTextNegative = DropdownPaletteTokens.dropdownTextNegative,
    dropdownIconMain = DropdownPaletteTokens.dropdownIconMain,
    dropdownIconActive = DropdownPaletteTokens.dropdownIconActive,
    dropdownIconError = DropdownPaletteTokens.dropdownIconError
)
