/*
 * Holds the inactive and active dot colors, turns the active flag into an animated color, and
 * compares instances by both colors.
 */
package ru.melnenia.uikit.pagecontrol

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

public class PageControlIndicatorColors(
    val contentColor: Color,
    val activeContentColor: Color,
) {

    @Composable
    public fun contentColor(active: Boolean): State<Color> {
        // Animates toward the chosen color whenever the active flag changes, starting from the
        // color last shown.
        return animateColorAsState(if (active) activeContentColor else contentColor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageControlIndicatorColors) return false

        if (contentColor != other.contentColor) return false
        if (activeContentColor != other.activeContentColor) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal instances get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = contentColor.hashCode()
        result = result + activeContentColor.hashCode() * 31
        return result
    }
}
