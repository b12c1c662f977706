package ru.melnenia.uikit.utlis

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

internal fun TextStyle.calculateLineHeightOrNull(): TextUnit? {
    // An unspecified line height falls back to the font size.
    val realLineHeight = if (lineHeight.isUnspecified) {
        fontSize
    } else {
        lineHeight
    }
    // Null only when both line height and font size are unspecified.
    return if (realLineHeight.isUnspecified) {
        null
    } else {
        realLineHeight
    }
}

/**
 * All three metrics scale together so the style keeps its proportions.
 */
internal fun TextStyle.applyFontSizeScale(scaleFactor: Float): TextStyle = copy(
    fontSize = fontSize * scaleFactor,
    lineHeight = lineHeight * scaleFactor,
    letterSpacing = letterSpacing * scaleFactor
)
