/*
 * Holds the 32 fixed button colors for backgrounds, text and icons, which defaultButtonColors
 * passes one by one into each new ButtonColors. Several constants repeat a value under different
 * names, such as the border pair matching the primary main pair, but each is a separate constant.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

object ButtonPaletteTokens {
    val ButtonBgPrimaryMain: Color = Color(0xFF2559DD)
    val ButtonBgPrimaryMainDark: Color = Color(0xFF0C3AAF)
    val ButtonBgPrimaryMainBorder: Color = Color(0xFF2559DD)
    val ButtonBgPrimaryMainBorderDark: Color = Color(0xFF0C3AAF)
    val ButtonBgPrimaryExtra1: Color = Color(0xFF2A2E3F)
    val ButtonBgPrimaryExtra1Dark: Color = Color(0xFF161923)
    val ButtonBgPrimaryExtra2: Color = Color(0xFFE96C65)
    val ButtonBgPrimaryExtra2Dark: Color = Color(0xFFCC4E47)
    val ButtonBgPrimaryExtra3: Color = Color(0xFF26CE87)
    val ButtonBgPrimaryExtra3Dark: Color = Color(0xFF14AB6B)
    val ButtonBgSecondary: Color = Color(0xFFF5F5F6)
    val ButtonBgSecondaryDark: Color = Color(0xFFEAEBED)
    val ButtonBgNegative: Color = Color(0xFFDA2B22)
    val ButtonBgNegativeDark: Color = Color(0xFFA5150D)
    /**
     * The leading byte is alpha: 0xF2 is 242/255, about 95% opacity, and 0xCC in the Dark variant
     * is 204/255, which is 80%.
     */
    val ButtonTextMain: Color = Color(0xF2FFFFFF)
    val ButtonTextMainDark: Color = Color(0xCCFFFFFF)
    /**
     * Same RGB as ButtonTextDark at lower alpha: 0xA6 (about 65%) here and 0x40 (about 25%) for
     * ExtraLight.
     */
    val ButtonTextExtra: Color = Color(0xA62A2E3F)
    val ButtonTextExtraLight: Color = Color(0x402A2E3F)
    val ButtonTextDark: Color = Color(0xFF2A2E3F)
    val ButtonTextActive: Color = Color(0xFF2559DD)
    val ButtonTextActiveDark: Color = Color(0xFF0C3AAF)
    val ButtonTextNegative: Color = Color(0xFFDA2B22)
    val ButtonTextNegativeDark: Color = Color(0xFFA5150D)
    val ButtonIconMain: Color = Color(0xF2FFFFFF)
    val ButtonIconMainDark: Color = Color(0xCCFFFFFF)
    val ButtonIconExtra: Color = Color(0x992A2E3F)
    val ButtonIconExtraLight: Color = Color(0x402A2E3F)
    val ButtonIconDark: Color = Color(0xFF2A2E3F)
    val ButtonIconActive: Color = Color(0xFF2559DD)
    val ButtonIconActiveDark: Color = Color(0xFF0C3AAF)
    val ButtonIconNegative: Color = Color(0xFFDA2B22)
    val ButtonIconNegativeDark: Color = Color(0xFFA5150D)
}
