/*
 * Holds a counter's container and content colors, with equality by value so two instances holding
 * the same pair of colors compare equal.
 */
package ru.melnenia.uikit.counter

import androidx.compose.ui.graphics.Color

class CounterColors(
    val containerColor: Color,
    val contentColor: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CounterColors) return false
        if (containerColor != other.containerColor) return false
        return contentColor == other.contentColor
    }
    /**
     * Combines both color hashes so equal pairs hash alike, matching equals.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result += contentColor.hashCode() * 31
        return result
    }
}
