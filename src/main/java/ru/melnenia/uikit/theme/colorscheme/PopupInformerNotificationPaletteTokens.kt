/*
 * Holds the fixed colours for popup notification pins as Compose Color values, grouped into
 * backgrounds, text and icons. Every member is a read-only val, so none of these colours change at
 * runtime.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

/**
 * Нотификационные пины попапов.
 */
object PopupInformerNotificationPaletteTokens {
    // bg
    val pinBgLight = Color(0xFFFFFFFF)
    val pinBgDark = Color(0xFF2A2E3F)
    val pinBgInfo = Color(0xFF3F72F4)
    val pinBgSuccess = Color(0xFF26CE87)
    val pinBgError = Color(0xFFF15249)
    val pinBgWarning = Color(0xFFEDA943)
    /**
     * Pastel backgrounds keep the alpha byte low so whatever lies under the pin shows through.
     * Success keeps the RGB of its solid colour, while info and error use a different RGB. Warning
     * uses 0x1A where the other pastels use 0x0D.
     */
    val pinBgNeutralPastel = Color(0x0D2A2E3F)
    val pinBgInfoPastel = Color(0x0D2559DD)
    val pinBgSuccessPastel = Color(0x0D26CE87)
    val pinBgErrorPastel = Color(0x0DDA2B22)
    val pinBgWarningPastel = Color(0x1AEDA943)
    // text
    val pinTextMain = Color(0xFF2A2E3F)
    val pinTextSecondary = Color(0xA62A2E3F)
    val pinTextWhite = Color(0xFFFFFFFF)
    // icon
    val pinIconMain = Color(0x992A2E3F)
    val pinIconMainDark = Color(0xCC2A2E3F)
    val pinIconWhite = Color(0xE5FFFFFF)
    val pinIconWhiteLight = Color(0xFFFFFFFF)
    val pinIconActive = Color(0xFF3F72F4)
    val pinIconSuccess = Color(0xFF26CE87)
    val pinIconError = Color(0xFFF15249)
    val pinIconWarning = Color(0xFFEDA943)
}
