/*
 * Holds the fixed Color constants that defaultTextColors passes into a new TextColors, one per
 * TextColors property under the matching name, so changing a value here changes the starting
 * palette of every default instance.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

internal object TextPaletteTokens {
    val TextMain = Color(0xFF2A2E3F)

    val TextMainInverted = Color(0xF2FFFFFF)

    val TextSecondaryDark = Color(0xA62A2E3F)

    val TextSecondaryMid = Color(0x732A2E3F)

    val TextSecondaryLight = Color(0x402A2E3F)

    val TextSecondaryDarkInverted = Color(0xCCFFFFFF)

    val TextSecondaryMidInverted = Color(0x99FFFFFF)

    val TextSecondaryLightInverted = Color(0x66FFFFFF)

    val TextActive = Color(0xFF2559DD)

    val TextSuccess = Color(0xFF26CE87)

    val TextNegative = Color(0xFFDA2B22)

    val TextWarning = Color(0xFFEDA943)

    val TextExtra1 = Color(0xFFE96C65)

    /**
     * Equal to TextActive, but kept as its own constant so either can change alone.
     */
    val TextLink = Color(0xFF2559DD)
}
