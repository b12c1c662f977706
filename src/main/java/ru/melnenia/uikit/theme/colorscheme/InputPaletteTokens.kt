/*
 * Fixed input-palette colours written as 0xAARRGGBB literals, where Compose's Color(Long) reads
 * the top byte as alpha. defaultInputColors uses them as starting values.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

object InputPaletteTokens {
    /**
     * Some entries share a literal, such as InputBgActive and InputIconActive. They are separate
     * constants, so one can change without the other.
     */
    val InputBgWhite = Color(0xFFFFFFFF)
    val InputBgMain = Color(0x332D3548)
    val InputBgMainDark = Color(0x662D3548)
    val InputBgSecondary = Color(0x0D2D3548)
    val InputBgActive = Color(0xFF2559DD)
    val InputBgNegative = Color(0xFFDA2B22)
    val InputBgWarning = Color(0xFFEDA943)
    val InputBgSuccess = Color(0xFF26CE87)

    val InputTextMain = Color(0xFF2A2E3F)
    val InputTextSecondaryDark = Color(0xA62A2E3F)
    val InputTextSecondaryMid = Color(0x732A2E3F)
    val InputTextSecondaryLight = Color(0x402A2E3F)
    val InputTextSuccess = Color(0xFF26CE87)
    val InputTextNegative = Color(0xFFDA2B22)

    val InputIconMain = Color(0x992A2E3F)
    val InputIconMainDark = Color(0xCC2A2E3F)
    val InputIconActive = Color(0xFF2559DD)
    val InputIconWarning = Color(0xFFEDA943)
    val InputIconNegative = Color(0xFFDA2B22)
    val InputIconSuccess = Color(0xFF26CE87)
}
