package ru.melnenia.uikit.surface

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Ensures that a Composable is sized at least as large as [size].
 */
internal class MinimumTouchTargetModifier(
    val size: DpSize,
) : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The child gets the incoming constraints unchanged, so it may measure smaller than the
        // minimum.
        val placeable = measurable.measure(constraints)

        // Be at least as large as the minimum width and height.
        val width = max(placeable.width, size.width.roundToPx())
        val height = max(placeable.height, size.height.roundToPx())

        return layout(width, height) {
            // Center the composable in the area that it was allocated.
            val x = ((width - placeable.width) / 2f).roundToInt()
            // With 48 px of height and a 45 px child, the offset is 1.5, which rounds to 2.
            val y = ((height - placeable.height) / 2f).roundToInt()

            placeable.place(x, y)
        }
    }

    /**
     * Equality and hashCode depend on size alone, so two instances with the same size compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? MinimumTouchTargetModifier ?: return false

        return size == otherModifier.size
    }

    override fun hashCode(): Int = size.hashCode()
}
