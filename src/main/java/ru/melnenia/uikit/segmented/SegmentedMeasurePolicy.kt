package ru.melnenia.uikit.segmented

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Custom measure policy for segmented control.
 * Handles measurement and placement of segment items in different fill behaviors.
 */
internal class SegmentedMeasurePolicy(
    private val fillBehavior: FillBehavior,
    private val onSegmentLayoutInfoChange: (List<SegmentLayoutInfo>) -> Unit,
) : MeasurePolicy {
    /**
     * minWidth wins over maxWidth. With unbounded width the reference width is 0, so Fill gives
     * each child a minWidth of 0.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Determine container width from constraints (may be minWidth, maxWidth, or fixed width)
        val totalWidthConstraint = when {
            // If minWidth is set and is reasonable (not Infinity), use it as the total width
            constraints.minWidth > 0 && constraints.minWidth != androidx.compose.ui.unit.Constraints.Infinity ->
                constraints.minWidth
            // If maxWidth is set and is reasonable (not Infinity), use it as the total width
            constraints.maxWidth > 0 && constraints.maxWidth != androidx.compose.ui.unit.Constraints.Infinity ->
                constraints.maxWidth
            // Otherwise, unknown width
            else -> 0
        }
        val measuredItems = when (fillBehavior) {
            // Integer division drops the remainder. For example, 301 px over 4 items gives 75
            // each, and the row ends 1 px short of the container. A child wider than its share
            // keeps its width, because only minWidth is set.
            FillBehavior.Fill -> measureFill(measurables, totalWidthConstraint)
            FillBehavior.Scrollable -> measureScrollable(measurables)
        }
        // Calculate the total width of all items
        val totalItemsWidth = measuredItems.sumOf { it.measuredWidth }
        // Determine the container width: use at least as much as items need,
        // but expand to totalWidthConstraint if larger
        val maxWidth = maxOf(totalItemsWidth, totalWidthConstraint)
        // Find the maximum height among all items
        val maxHeight = measuredItems.maxByOrNull { it.measuredHeight }?.measuredHeight ?: 0
        // Ensure minHeight is respected
        val finalHeight = maxOf(maxHeight, constraints.minHeight)
        // Width never falls below height, so an empty list still lays out as a minHeight square.
        val finalWidth = maxWidth.coerceAtLeast(finalHeight) // ensure min square size
        return layout(finalWidth, finalHeight) {
            var xOffset = 0
            measuredItems.forEach { placeable ->
                placeable.placeRelative(xOffset, 0)
                xOffset += placeable.measuredWidth
            }
            // This runs on every placement pass. Offsets are recomputed in the same order as
            // placement, so the entries line up with the children. In RTL, placeRelative mirrors
            // the actual position, but left stays a start-based offset.
            onSegmentLayoutInfoChange(createSegmentLayoutInfoList(measuredItems))
        }
    }
    private fun measureFill(
        measurables: List<Measurable>,
        totalWidth: Int,
    ): List<Placeable> {
        if (measurables.isEmpty()) return emptyList()
        // Calculate equal width for each item
        val segmentWidth = totalWidth / measurables.size
        // Only minWidth is set, so maxWidth and height remain unbounded.
        val childConstraints = Constraints(
            minWidth = segmentWidth,
        )
        return measurables.map { measurable ->
            measurable.measure(childConstraints)
        }
    }
    /**
     * Measure in scrollable mode - each item uses its intrinsic/preferred width.
     */
    private fun measureScrollable(measurables: List<Measurable>): List<Placeable> {
        return measurables.map { measurable ->
            val itemWidth = measurable.maxIntrinsicWidth(androidx.compose.ui.unit.Constraints.Infinity)
            // The fixed width equals the max intrinsic width, so titles never wrap. The parent's
            // maxWidth is ignored, and the row can overflow its container.
            measurable.measure(
                Constraints.fixedWidth(itemWidth)
            )
        }
    }
    /**
     * Create SegmentLayoutInfo list from placed items
     */
    private fun createSegmentLayoutInfoList(
        placeables: List<Placeable>,
    ): List<SegmentLayoutInfo> {
        if (placeables.isEmpty()) return emptyList()
        return buildList {
            var xOffset = 0
            placeables.forEach { item ->
                add(
                    SegmentLayoutInfo(
                        x = xOffset,
                        width = item.measuredWidth,
                    )
                )
                xOffset += item.measuredWidth
            }
        }
    }
}
