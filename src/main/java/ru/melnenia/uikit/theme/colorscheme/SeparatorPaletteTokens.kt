/*
 * All separator defaults share one RGB and differ only in alpha, which rises from light to dark.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

/**
 * Разделители.
 */
object SeparatorPaletteTokens {
    val SeparatorLight = Color(0x0D2D3548)
    val SeparatorMid = Color(0x1A2D3548)
    val SeparatorDark = Color(0x332D3548)
}
