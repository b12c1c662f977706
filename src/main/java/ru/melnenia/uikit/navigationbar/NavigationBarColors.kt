package ru.melnenia.uikit.navigationbar

import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used by a navigation bar.
 *
 * @param iconColor color for the icons in the bar
 * @param textColor color for the text in the bar
 * @param backgroundColor color for the background of the bar
 */
class NavigationBarColors(
    val iconColor: Color,
    val textColor: Color,
    val backgroundColor: Color,
) {

    /**
     * Value equality over all three colors, so instances rebuilt on recomposition still compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationBarColors) return false

        if (iconColor != other.iconColor) return false
        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false
        return true
    }

    /**
     * Built only from the compared colors, so equal instances always hash equally.
     */
    override fun hashCode(): Int {
        var result = iconColor.hashCode()
        result = result + 31 * iconColor.hashCode()
        result += 31 * textColor.hashCode()
        result += 31 * backgroundColor.hashCode()
        return result
    }
}
