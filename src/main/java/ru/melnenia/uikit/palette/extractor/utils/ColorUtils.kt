/*
 * Parses a hex color string with Android's color parser into a Compose Color.
 */
package ru.melnenia.uikit.palette.extractor.utils

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color

fun Color(hex: String): Color {
    return Color(AndroidColor.parseColor(hex))
}
