/*
 * Supplies the default tab colors as packed ARGB constants, which defaultTabColors passes one by
 * one into a TabColors instance; being internal, only this module sees them.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

// Палитра токенов вкладок.
internal object TabPaletteTokens {
    val tabTextMain: Color = Color(0xFF2A2E3F)
    val tabTextMainInverted: Color = Color(0xF2FFFFFF)
    val tabTextSecondary: Color = Color(0xCC2A2E3F)
    val tabTextLight: Color = Color(0x4D2A2E3F)
    val tabIndicatorActive: Color = Color(0xFF2559DD)
    val tabIndicatorHover: Color = Color(0x262A2E3F)
    val tabIndicatorSeparator: Color = Color(0x1A2A2E3F)
    /**
     * Same value as tabTextLight, and tabIconExtra2 repeats tabIndicatorActive; editing one leaves
     * its twin unchanged.
     */
    val tabIconMain: Color = Color(0x4D2A2E3F)
    val tabIconMainDark: Color = Color(0xCC2A2E3F)
    val tabIconExtra1: Color = Color(0xFFEDA943)
    val tabIconExtra1Dark: Color = Color(0xFFB1761C)
    val tabIconExtra2: Color = Color(0xFF2559DD)
    val tabIconExtra2Dark: Color = Color(0xFF0C3AAF)
}
