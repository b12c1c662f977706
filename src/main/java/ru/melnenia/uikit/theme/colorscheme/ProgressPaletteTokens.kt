/*
 * Default progress-bar colours, all fully opaque. defaultProgressColors copies these into each new
 * ProgressColors it builds.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.ui.graphics.Color

/**
 * Прогресс-бары.
 */
object ProgressPaletteTokens {
    val ProgressBgActive = Color(0xFF2559DD)
    val ProgressBgSuccess = Color(0xFF26CE87)
    val ProgressBgNegative = Color(0xFFDA2B22)
    val ProgressBgWarning = Color(0xFFEDA943)
    val ProgressBgSecondary = Color(0xFFEAEBED)
    val ProgressTextMain = Color(0xFF7F828C)
}
