/*
 * Lays out an informer: an optional icon at the top left, an optional close button at the top
 * right, and a column of title, message, custom content and controls between them. Children are
 * matched by layout id, so a child without one of these ids is neither measured nor placed. The
 * icon and close button are measured first, and their widths decide how wide the title and content
 * may be. The placement pass then reuses those measured sizes.
 */
package ru.melnenia.uikit.informer.content

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

internal object InformerMeasurePolicy : MeasurePolicy {
    const val LayoutIdIcon = "informer_icon"
    const val LayoutIdClose = "informer_close"
    const val LayoutIdTitle = "informer_title"
    const val LayoutIdMessage = "informer_message"
    const val LayoutIdControls = "informer_controls"
    const val LayoutIdCustomContent = "informer_custom_content"

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Each lookup uses find, so if two children share an id only the first one in measurables
        // is used.
        val iconMeasurable = measurables.find { it.layoutId == LayoutIdIcon }
        val closeMeasurable = measurables.find { it.layoutId == LayoutIdClose }
        val titleMeasurable = measurables.find { it.layoutId == LayoutIdTitle }
        val messageMeasurable = measurables.find { it.layoutId == LayoutIdMessage }
        val controlsMeasurable = measurables.find { it.layoutId == LayoutIdControls }
        val customContentMeasurable = measurables.find { it.layoutId == LayoutIdCustomContent }

        val maxWidth = constraints.maxWidth
        val isUnbounded = maxWidth == Constraints.Infinity

        // Empty Constraints let the icon and close button take their preferred size, whatever the
        // incoming constraints are.
        val iconPlaceable = iconMeasurable?.measure(Constraints())
        val closePlaceable = closeMeasurable?.measure(Constraints())

        val leadingWidth = iconPlaceable?.width.orZero()
        val trailingWidth = closePlaceable?.width.orZero()
        // The title is narrowed by both the icon and the close button, the content only by the icon
        val titleMaxWidth =
            if (isUnbounded) maxWidth else (maxWidth - (leadingWidth + trailingWidth)).coerceAtLeast(
                0
            )
        // For example, with maxWidth 300, a 24-wide icon and a 24-wide close button, the title
        // gets 252 and the content gets 276, because the content may run under the close button.
        val contentMaxWidth =
            if (isUnbounded) maxWidth else (maxWidth - leadingWidth).coerceAtLeast(0)

        val titlePlaceable = titleMeasurable?.let {
            // When bounded, minHeight is raised to the title's min intrinsic height at its allowed
            // width, so the title is at least as tall as its text needs at that width.
            it.measure(
                Constraints(
                    maxWidth = titleMaxWidth,
                    minHeight = if (isUnbounded) 0 else it.minIntrinsicHeight(
                        titleMaxWidth
                    )
                )
            )
        }

        // Content is stacked in this fixed order, whatever order the children were emitted in.
        val contentMeasurables =
            listOfNotNull(messageMeasurable, customContentMeasurable, controlsMeasurable)
        // Bounded content rows get exactly contentMaxWidth and any height, while unbounded ones
        // get the incoming constraints unchanged.
        val contentConstraints =
            if (isUnbounded) constraints else Constraints.fixedWidth(contentMaxWidth)
        val contentPlaceable = contentMeasurables.map { it.measure(contentConstraints) }

        // Only the title and content rows count toward the height; the icon and close heights do
        // not add to it.
        val height =
            (titlePlaceable?.measuredHeight ?: 0) + (contentPlaceable.sumOf { it.measuredHeight })
        // Unbounded (e.g. an intrinsic measurement): as wide as the widest row, icon and close included.
        val width = if (isUnbounded) leadingWidth + maxOf(titlePlaceable?.width ?: 0, contentPlaceable.maxOfOrNull { it.width } ?: 0) + trailingWidth else maxWidth

        return layout(width, height) {
            iconPlaceable?.place(0, 0)
            // The close button is right-aligned against the final layout width, which is maxWidth
            // in the bounded case.
            closePlaceable?.place(width - closePlaceable.measuredWidth, 0)

            var yPosition = 0
            val xPosition = iconPlaceable?.measuredWidth.orZero()

            titlePlaceable?.let {
                it.place(xPosition, yPosition)
                yPosition += it.measuredHeight
            }

            contentPlaceable.forEach {
                it.place(xPosition, yPosition)
                yPosition += it.measuredHeight
            }
        }
    }

    /**
     * Turns the width of an absent icon or close button into 0.
     */
    internal fun Int?.orZero() =
        this ?: 0
}
