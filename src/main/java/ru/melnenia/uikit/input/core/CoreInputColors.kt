package ru.melnenia.uikit.input.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used in a core input.
 *
 * Used in the "Core" components, such as CoreInput
 *
 * @property labelColor the color used for the input's label
 * @property collapsedLabelColor the color used for the input's collapsed label
 * @property textColor the color used for the input's text
 * @property cursorColor the color used for the input's cursor
 */
class CoreInputColors internal constructor(
    val labelColor: Color,
    val collapsedLabelColor: Color,
    val textColor: Color,
    val cursorColor: Color
) {
    /**
     * The same State instance is kept across recompositions; only its value switches between the
     * collapsed and resting colors when collapsed changes.
     */
    @Composable
    fun labelColor(collapsed: Boolean): State<Color> {
        return rememberUpdatedState(if (collapsed) collapsedLabelColor else labelColor)
    }

    /**
     * Compares all four colors, so two instances built from equal values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreInputColors) return false

        if (labelColor != other.labelColor) return false
        if (collapsedLabelColor != other.collapsedLabelColor) return false
        if (textColor != other.textColor) return false
        if (cursorColor != other.cursorColor) return false

        return true
    }

    /**
     * Combines only the colors that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = labelColor.hashCode()
        result += 31 * labelColor.hashCode()
        result += 31 * collapsedLabelColor.hashCode()
        result += 31 * textColor.hashCode()
        result += 31 * cursorColor.hashCode()
        return result
    }
}
