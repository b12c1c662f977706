/*
 * Fixed palette values that seed the defaults; the object is internal, so code outside the module
 * sees them only through CheckboxToggleRadioColors.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

internal object CheckboxToggleRadioPaletteTokens {
    /**
     * Each value is a packed ARGB Long with alpha in the top byte. CtrBgWhite equals CtrIconWhite,
     * and CtrBgActive equals CtrTextLink, so changing one value of a pair leaves the other
     * unchanged.
     */
    val CtrBgWhite = Color(0xF2FFFFFF)
    val CtrBgLight = Color(0x1A2D3548)
    val CtrBgMid = Color(0x332D3548)
    val CtrBgDark = Color(0x4D2D3548)
    val CtrBgGloom = Color(0x992A2E3F)
    val CtrBgActive = Color(0xFF2559DD)
    val CtrBgActiveDark = Color(0xFF0C3AAF)
    val CtrBgActiveLight = Color(0x802559DD)
    val CtrBgActive1 = Color(0xFF26CE87)
    val CtrBgActiveDark1 = Color(0xFF14AB6B)
    val CtrBgActiveLight1 = Color(0x4026CE87)
    val CtrBgNegative = Color(0xFFDA2B22)
    val CtrTextMain = Color(0xFF2A2E3F)
    val CtrTextSecondary = Color(0x732A2E3F)
    val CtrTextLink = Color(0xFF2559DD)
    val CtrIconWhite = Color(0xF2FFFFFF)
}
