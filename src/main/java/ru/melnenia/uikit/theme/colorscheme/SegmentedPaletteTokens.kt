/*
 * Default segmented colours for defaultSegmentedColors: the active background is opaque and the
 * main background is mostly transparent.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

/**
 * Сегментные контролы.
 */
object SegmentedPaletteTokens {
    val SegmentedBgActive = Color(0xFFFFFFFF)
    val SegmentedBgMain = Color(0x0D2D3548)
    val SegmentedTextMain = Color(0xFF2A2E3F)
    val SegmentedTextSecondary = Color(0xA62A2E3F)
}
