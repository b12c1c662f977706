package ru.melnenia.uikit.keyboard.numeric

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Implementation of `MeasurePolicy` with fixed count of columns and rows
 *
 * @param contentPadding Padding to inside layout
 * @param contentBetweenPadding Padding between keys
 */
internal class NumericKeyboardMeasurePolicy(
    private val contentPadding: PaddingValues,
    private val contentBetweenPadding: Dp,
) : MeasurePolicy {

    /**
     * Places children in row-major order on a grid of 4 rows by 3 columns, read as KEYS_PER_ROW
     * columns and KEYS_PER_COLUMN rows. At least 12 measurables are required, and the rest are
     * ignored.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val width = constraints.maxWidth
        // Every row gets the first key's intrinsic height. An empty list throws here.
        val singleItemIntrinsicHeight = measurables.first().minIntrinsicHeight(width)

        // Left plus end under LTR equals left plus right, so the layout stays left-to-right in
        // every direction.
        val horizontalPadding = contentPadding.calculateLeftPadding(LayoutDirection.Ltr).toPx().let {
            it + contentPadding.calculateEndPadding(LayoutDirection.Ltr).toPx()
        }
        val between = contentBetweenPadding.toPx()
        // Example: width 360, padding 16+16, gap 8 gives (360 - (32 + 16)) / 3 = 104 per column.
        val columnWidth = (width - (horizontalPadding + (KEYS_PER_ROW - 1) * between)) / KEYS_PER_ROW

        val verticalPadding = contentPadding.calculateTopPadding().toPx().let {
            it + contentPadding.calculateBottomPadding().toPx()
        } + between * (KEYS_PER_COLUMN - 1)

        // A fixed height is split evenly. Otherwise the height is four key heights plus padding
        // and gaps.
        val height = if (constraints.hasFixedHeight) {
            constraints.maxHeight.toFloat()
        } else {
            singleItemIntrinsicHeight * KEYS_PER_COLUMN + verticalPadding
        }
        val rowHeight = (height - verticalPadding) / KEYS_PER_COLUMN

        val placeables = measurables.map {
            it.measure(Constraints.fixed(columnWidth.roundToInt(), rowHeight.roundToInt()))
        }

        return layout(width, height.roundToInt()) {
            val topPadding = contentPadding.calculateTopPadding().toPx()
            val leftPadding = contentPadding.calculateLeftPadding(LayoutDirection.Ltr).toPx()
            for (row in 0 until KEYS_PER_COLUMN) {
                val yPosition = topPadding + row * (rowHeight + between)
                for (column in 0 until KEYS_PER_ROW) {
                    // Each offset is rounded separately, so gaps may differ by one pixel.
                    placeables[row * KEYS_PER_ROW + column].place(
                        (column * (columnWidth + between) + leftPadding).roundToInt(),
                        yPosition.roundToInt(),
                    )
                }
            }
        }
    }

    companion object {

        // Number of keys in one column
        private const val KEYS_PER_COLUMN = 4

        // Number of keys in one row
        private const val KEYS_PER_ROW = 3
    }
}
