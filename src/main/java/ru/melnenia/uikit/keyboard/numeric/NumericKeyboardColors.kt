/*
 * Holds the seven colors of a numeric keyboard. It picks text and icon colors by enabled state and
 * hands them out as Compose State. Because equals and hashCode compare every color, two instances
 * built from the same values count as equal.
 */
package ru.melnenia.uikit.keyboard.numeric

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
class NumericKeyboardColors(
    val containerColor: Color,
    val numberKeyBackgroundColor: Color,
    val numberKeyBackgroundDisabledColor: Color,
    val keyTextColor: Color,
    val keyTextDisabledColor: Color,
    val iconColor: Color,
    val iconDisabledColor: Color,
) {

    /**
     * Returns the key text color for the given enabled state.
     */
    @Composable
    fun textColor(
        enabled: Boolean
    ): State<Color> {
        // Enabled keys use keyTextColor; disabled ones use keyTextDisabledColor.
        val new = if (enabled) {
            keyTextColor
        } else {
            keyTextDisabledColor
        }
        // rememberUpdatedState keeps the same State object across recompositions and updates its
        // value, so readers see a color change without a new State being created.
        return rememberUpdatedState(newValue = new)
    }

    /**
     * Returns the icon color for the given enabled state.
     */
    @Composable
    fun iconColor(
        enabled: Boolean
    ): State<Color> {
        val new = if (enabled) {
            iconColor
        } else {
            iconDisabledColor
        }
        // Works like textColor: the same remembered State, with its value switched between
        // iconColor and iconDisabledColor.
        return rememberUpdatedState(newValue = new)
    }

    /**
     * Two instances are equal only when all seven colors match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NumericKeyboardColors) return false

        if (containerColor != other.containerColor) return false
        if (numberKeyBackgroundColor != other.numberKeyBackgroundColor) return false
        if (numberKeyBackgroundDisabledColor != other.numberKeyBackgroundDisabledColor) return false
        if (keyTextColor != other.keyTextColor) return false
        if (keyTextDisabledColor != other.keyTextDisabledColor) return false
        if (iconColor != other.iconColor) return false
        if (iconDisabledColor != other.iconDisabledColor) return false

        return true
    }

    override fun hashCode(): Int {
        // containerColor is added unweighted, and every other field adds 31 times its hash. So,
        // for example, swapping keyTextColor with iconColor yields the same hash, while equals
        // still tells the two apart.
        var result = containerColor.hashCode()
        result += 31 * numberKeyBackgroundColor.hashCode()
        result += 31 * numberKeyBackgroundDisabledColor.hashCode()
        result += 31 * keyTextColor.hashCode()
        result += 31 * keyTextDisabledColor.hashCode()
        result += 31 * iconColor.hashCode()
        result += 31 * iconDisabledColor.hashCode()
        return result
    }
}
