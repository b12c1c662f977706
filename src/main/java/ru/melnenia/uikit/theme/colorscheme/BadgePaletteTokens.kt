/*
 * Fixed Compose colors for badges, in background, text and icon groups, read straight from this
 * object with no state or lookup. Each value is a packed ARGB long, so the leading byte is
 * opacity. Each Pastel entry repeats the RGB of its base entry at alpha 0x1A (26/255, about 10%),
 * and each PastelDark entry at 0x40 (64/255, about 25%).
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

object BadgePaletteTokens {
    val BadgeBgBlack: Color = Color(0xFF2A2E3F)
    val BadgeBgBlackDark: Color = Color(0xFF161822)
    /**
     * Same RGB as BadgeBgBlack, with only the alpha changed: 0x0D here and 0x1A in the Dark
     * variant.
     */
    val BadgeBgGray: Color = Color(0x0D2A2E3F)
    val BadgeBgGrayDark: Color = Color(0x1A2A2E3F)
    val BadgeBgExtra1: Color = Color(0xFF2559DD)
    val BadgeBgExtra1Dark: Color = Color(0xFF0C3AAF)
    val BadgeBgExtra1Pastel: Color = Color(0x1A2559DD)
    val BadgeBgExtra1PastelDark: Color = Color(0x402559DD)
    val BadgeBgExtra2: Color = Color(0xFFDA2B22)
    val BadgeBgExtra2Dark: Color = Color(0xFFA5150D)
    val BadgeBgExtra2Pastel: Color = Color(0x1ADA2B22)
    val BadgeBgExtra2PastelDark: Color = Color(0x40DA2B22)
    val BadgeBgExtra3: Color = Color(0xFF26CE87)
    val BadgeBgExtra3Dark: Color = Color(0xFF14AB6B)
    val BadgeBgExtra3Pastel: Color = Color(0x1A26CE87)
    val BadgeBgExtra3PastelDark: Color = Color(0x4026CE87)
    val BadgeBgExtra4: Color = Color(0xFFEDA943)
    val BadgeBgExtra4Dark: Color = Color(0xFFB1761C)
    val BadgeBgExtra4Pastel: Color = Color(0x1AEDA943)
    val BadgeBgExtra4PastelDark: Color = Color(0x40EDA943)
    /**
     * The icon group repeats these values role by role, and each ExtraN equals BadgeBgExtraN. They
     * are still separate constants, so editing one does not update its twins.
     */
    val BadgeTextWhite: Color = Color(0xFFFFFFFF)
    val BadgeTextBlack: Color = Color(0xFF2A2E3F)
    val BadgeTextGray: Color = Color(0xFF7F828C)
    val BadgeTextExtra1: Color = Color(0xFF2559DD)
    val BadgeTextExtra2: Color = Color(0xFFDA2B22)
    val BadgeTextExtra3: Color = Color(0xFF26CE87)
    val BadgeTextExtra4: Color = Color(0xFFEDA943)
    val BadgeIconWhite: Color = Color(0xFFFFFFFF)
    val BadgeIconBlack: Color = Color(0xFF2A2E3F)
    val BadgeIconGray: Color = Color(0xFF7F828C)
    val BadgeIconExtra1: Color = Color(0xFF2559DD)
    val BadgeIconExtra2: Color = Color(0xFFDA2B22)
    val BadgeIconExtra3: Color = Color(0xFF26CE87)
    val BadgeIconExtra4: Color = Color(0xFFEDA943)
}
