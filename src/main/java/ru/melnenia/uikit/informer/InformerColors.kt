/*
 * InformerColors adds a container color to the content colors of its base class. Its equals and
 * hashCode fold the base-class results in, so equality needs both the container color and the base
 * comparison to match.
 */
package ru.melnenia.uikit.informer

import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.informer.content.InformerContentColors

/**
 * Informer colors.
 */
class InformerColors(
    val containerColor: Color,
    contentColor: Color,
    closeButtonColor: Color,
    textColor: Color
) : InformerContentColors(
    contentColor = contentColor,
    closeButtonColor = closeButtonColor,
    textColor = textColor,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InformerColors) return false
        // The comparison of the inherited colors is left to the base class's equals.
        if (!super.equals(other)) return false

        if (containerColor != other.containerColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        // The base hash is mixed in with the usual multiplier of 31, so equal objects hash alike.
        result = 31 * result + super.hashCode()
        return result
    }
}
