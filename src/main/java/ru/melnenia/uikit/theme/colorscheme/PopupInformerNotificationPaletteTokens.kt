package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

/**
 * Нотификационные пины попапов.
 */
object PopupInformerNotificationPaletteTokens {
    // bg
    val PinBgLight = Color(0xFFFFFFFF)
    val PinBgDark = Color(0xFF2A2E3F)
    val PinBgInfo = Color(0xFF3F72F4)
    val PinBgSuccess = Color(0xFF26CE87)
    val PinBgError = Color(0xFFF15249)
    val PinBgWarning = Color(0xFFEDA943)
    /**
     * Colors are 0xAARRGGBB, so the pastel backgrounds have alpha 0x0D, about 5%, and tint
     * whatever lies beneath.
     */
    val PinBgNeutralPastel = Color(0x0D2A2E3F)
    val PinBgInfoPastel = Color(0x0D2559DD)
    val PinBgSuccessPastel = Color(0x0D26CE87)
    val PinBgErrorPastel = Color(0x0DDA2B22)
    /**
     * Warning pastel uses alpha 0x1A, about 10%, double the other pastels.
     */
    val PinBgWarningPastel = Color(0x1AEDA943)
    // text
    val PinTextMain = Color(0xFF2A2E3F)
    val PinTextSecondary = Color(0xA62A2E3F)
    val PinTextWhite = Color(0xFFFFFFFF)
    // icon
    val PinIconMain = Color(0x992A2E3F)
    val PinIconMainDark = Color(0xCC2A2E3F)
    val PinIconWhite = Color(0xE5FFFFFF)
    val PinIconWhiteLight = Color(0xFFFFFFFF)
    val PinIconActive = Color(0xFF3F72F4)
    val PinIconSuccess = Color(0xFF26CE87)
    val PinIconError = Color(0xFFF15249)
    val PinIconWarning = Color(0xFFEDA943)
}
