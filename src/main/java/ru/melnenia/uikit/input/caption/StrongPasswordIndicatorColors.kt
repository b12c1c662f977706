/*
 * Holds the four password indicator colors and picks one per strength level;
 * StrongPasswordIndicatorDefaults builds instances, and value equality lets Compose compare them.
 */
package ru.melnenia.uikit.input.caption

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

class StrongPasswordIndicatorColors(
    val boxColor: Color,
    val boxLevelLowColor: Color,
    val boxLevelMiddleColor: Color,
    val boxLevelHighColor: Color,
) {
    /**
     * Returns the color for a level as State so a composable can read it; a null level falls back
     * to the base box color.
     */
    @Composable
    fun boxColor(level: StrongPasswordLevel?): State<Color> {
        val color = when (level) {
            null -> boxColor
            StrongPasswordLevel.High -> boxLevelHighColor
            StrongPasswordLevel.Medium -> boxLevelMiddleColor
            StrongPasswordLevel.Low -> boxLevelLowColor
        }

        return rememberUpdatedState(color)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrongPasswordIndicatorColors) return false

        if (boxColor != other.boxColor) return false
        if (boxLevelLowColor != other.boxLevelLowColor) return false
        if (boxLevelMiddleColor != other.boxLevelMiddleColor) return false
        if (boxLevelHighColor != other.boxLevelHighColor) return false

        return true
    }

    /**
     * Sums the hashes of all four colors, so instances that equals treats as equal always get the
     * same hash.
     */
    override fun hashCode(): Int {
        return boxColor.hashCode() + boxLevelLowColor.hashCode() * 31 +
            boxLevelMiddleColor.hashCode() * 31 + boxLevelHighColor.hashCode() * 31
    }
}
