/*
 * Holds the constant palette values that defaultTableColors copies into each new TableColors, and
 * nothing here is ever reassigned.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

object TablePaletteTokens {
    val TableBgMain = Color(0xFFFFFFFF)
    val TableBgSecondary = Color(0xFFF4F5F5)
    val TableBgActive = Color(0xFFE9EEFC)
    val TableBgSeparator = Color(0x1A2A2E3F)
    val TableBgSeparatorOp = Color(0xFFEAEAEC)

    val TableTextMain = Color(0xFF2A2E3F)
    /**
     * Shares the lower six hex digits with TableTextMain and differs only in the leading alpha
     * byte of the ARGB value, as do TableTextSecondaryDark, TableBgSeparator, TableIconMain and
     * TableIconSecondary.
     */
    val TableTextSecondary = Color(0x732A2E3F)
    val TableTextSecondaryDark = Color(0xA62A2E3F)
    val TableTextActive = Color(0xFF2559DD)
    val TableTextSuccess = Color(0xFF26CE87)
    val TableTextNegative = Color(0xFFDA2B22)
    val TableTextWarning = Color(0xFFEDA943)

    val TableIconMain = Color(0x992A2E3F)
    val TableIconSecondary = Color(0xCC2A2E3F)
    val TableIconActive = Color(0xFF2559DD)
    val TableIconActiveDark = Color(0xFF0C3AAF)
    val TableIconSuccess = Color(0xFF26CE87)
    val TableIconNegative = Color(0xFFDA2B22)
    val TableIconWarning = Color(0xFFEDA943)
}
