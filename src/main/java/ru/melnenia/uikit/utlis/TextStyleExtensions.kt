/*
 * Helpers for TextStyle metrics. One resolves the effective line height, falling back to font
 * size. The other scales font size, line height and letter spacing together.
 */
package ru.melnenia.uikit.utlis

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.isUnspecified

/**
 * Returns null only when both lineHeight and fontSize are unspecified; a specified lineHeight wins
 * over fontSize.
 */
internal fun TextStyle.calculateLineHeightOrNull(): TextUnit? {
    val realLineHeight = if (lineHeight.isUnspecified) {
        fontSize
    } else {
        lineHeight
    }
    return if (realLineHeight.isUnspecified) {
        null
    } else {
        realLineHeight
    }
}

/**
 * Each specified metric scales by the same factor; an unspecified one stays unspecified.
 */
internal fun TextStyle.applyFontSizeScale(scaleFactor: Float): TextStyle = copy(
    fontSize = if (fontSize.isSpecified) fontSize * scaleFactor else fontSize,
    lineHeight = if (lineHeight.isSpecified) lineHeight * scaleFactor else lineHeight,
    letterSpacing = if (letterSpacing.isSpecified) letterSpacing * scaleFactor else letterSpacing
)
