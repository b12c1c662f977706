/*
 * Places two children, a progress line and a progress text looked up by layout id, with the text
 * stacked directly below the line and centred under the line's width. The line is measured first
 * at its own intrinsic height. The text is then measured at a fixed width, and the two heights are
 * added. The result is the layout height unless the incoming height is fixed, in which case that
 * fixed height is used and the pair is centred vertically within it.
 */
package ru.melnenia.uikit.progress.line

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import ru.melnenia.uikit.progress.line.LineProgressTokens.LayoutIdLineProgress
import ru.melnenia.uikit.progress.line.LineProgressTokens.LayoutIdTextProgress

internal class LineProgressTextMeasurePolicy : MeasurePolicy {
    @Suppress("detekt.LongMethod")
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // `first` throws if no child carries the given layout id, so callers must tag both
        // children with these ids.
        val lineProgressMeasurable = measurables.first { it.layoutId == LayoutIdLineProgress }
        val textProgressMeasurable = measurables.first { it.layoutId == LayoutIdTextProgress }

        // Pinning min and max height to the line's max intrinsic height gives it exactly its
        // preferred height, while its width still follows the incoming constraints.
        val heightLineProgress = lineProgressMeasurable.maxIntrinsicHeight(constraints.maxWidth)
        val lineProgressPlaceable = lineProgressMeasurable.measure(
            constraints.copy(
                minHeight = heightLineProgress,
                maxHeight = heightLineProgress,
            ),
        )

        val textProgressPlaceable = textProgressMeasurable.measure(
            Constraints.fixedWidth(
                width = textProgressMeasurable.minIntrinsicWidth(constraints.minWidth),
            ),
        )

        // The reported width is the minimum allowed width, whatever width the line itself measured
        // to.
        val indicatorWidth = constraints.minWidth
        val indicatorHeight = lineProgressPlaceable.height + textProgressPlaceable.height

        val height = if (constraints.hasFixedHeight) {
            constraints.maxHeight
        } else {
            indicatorHeight
        }

        return layout(indicatorWidth, height) {
            // For example, a fixed height of 40 with a 4 px line and 16 px text gives a content
            // height of 20 and an offset of 10. When the height is not fixed, the offset is 0.
            val indicatorContentOffset = (height - indicatorHeight) / 2
            lineProgressPlaceable.place(
                0,
                indicatorContentOffset,
            )
            // Text is centered under the line progress
            textProgressPlaceable.place(
                (lineProgressPlaceable.width - textProgressPlaceable.width) / 2,
                indicatorContentOffset + lineProgressPlaceable.height,
            )
        }
    }
}
