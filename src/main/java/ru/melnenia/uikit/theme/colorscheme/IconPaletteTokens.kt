/*
 * Holds the fixed default icon colors that defaultIconColors passes into a new IconColors. Each
 * value is a Compose Color built from a 32-bit ARGB literal. These constants never change, so any
 * theme change at runtime has to go through the IconColors state setters rather than this object.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

object IconPaletteTokens {
    val IconMain = Color(0x992A2E3F)
    val IconMainInverted = Color(0xFFFFFFFF)
    val IconSecondary = Color(0xCC2A2E3F)
    val IconSecondaryInverted = Color(0xF2FFFFFF)

    val IconActive = Color(0xFF2559DD)
    val IconActiveDark = Color(0xFF0C3AAF)
    val IconActiveLight = Color(0xFF259EF5)

    val IconSuccess = Color(0xFF26CE87)
    val IconSuccessDark = Color(0xFF14AB6B)
    val IconSuccessLight = Color(0xFF54E8A9)

    val IconNegative = Color(0xFFDA2B22)
    val IconNegativeDark = Color(0xFFA5150D)
    val IconNegativeLight = Color(0xFFEB5844)

    /** Для иконок предупреждения */
    val IconWarning = Color(0xFFEDA943)
    val IconWarningDark = Color(0xFFB1761C)
    val IconWarningLight = Color(0xFFF4C54C)

    val IconBlack = Color(0xFF2A2E3F)
}
