/*
 * Measures and places a navigation bar. It takes a required title child and an optional navigation
 * icon, options icon and bottom content, and matches each child by its layout id from
 * NavigationBarTokens. Both icons are measured as fixed squares first. Their widths, or a fixed
 * offset for a missing icon, bound the title's width, and that width decides whether the title is
 * centered or start-aligned. The top row is as tall as the larger of the icon size and the title
 * height. Bottom content gets whatever height is left below it, and the layout width always equals
 * the incoming max width.
 */
package ru.melnenia.uikit.navigationbar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt
import ru.melnenia.uikit.utlis.calculateLineHeightOrNull

/**
 * Measure policy for the navigation bar layout.
 *
 */
internal class NavigationBarMeasurePolicy(
    titleTextStyle: TextStyle,
    private val iconSize: Dp,
    private val titleHorizontalOffsetWithoutIcons: Dp
) : MeasurePolicy {

    /**
     * Minimum title height. When this is null, the title's own min intrinsic height is used
     * instead.
     */
    private val titleTextSize = titleTextStyle.calculateLineHeightOrNull()

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult = with(NavigationBarTokens) {
        // The title is mandatory: first throws if no child carries the title id, while the other
        // three children may be absent.
        val titleMeasurable = measurables.first { it.layoutId == LayoutIdTitle }
        val navigationIconMeasurable = measurables.firstOrNull {
            it.layoutId == LayoutIdNavigationIcon
        }
        val optionsIconMeasurable = measurables.firstOrNull { it.layoutId == LayoutIdOptionsIcon }
        val bottomContentMeasurable = measurables.firstOrNull {
            it.layoutId == LayoutIdBottomContent
        }

        val contentWidth = constraints.maxWidth

        // Width the title needs without being squeezed, used only to decide on centering.
        val maxTitleWidth = titleMeasurable.maxIntrinsicWidth(constraints.minHeight)
        val requiredIconSize = iconSize.roundToPx()
        val iconConstraints = Constraints.fixed(width = requiredIconSize, height = requiredIconSize)
        val navigationIcon = navigationIconMeasurable?.measure(iconConstraints)
        val optionsIcon = optionsIconMeasurable?.measure(iconConstraints)
        val horizontalOffset = titleHorizontalOffsetWithoutIcons.roundToPx()
        // Example: width 360 px, 40 px navigation icon, no options icon, offset 8 px gives 360 -
        // 40 - 8 = 312 px for the title.
        val availableTitleWidth = contentWidth -
            (navigationIcon?.width ?: horizontalOffset) -
            (optionsIcon?.width ?: horizontalOffset)
        // Strict comparison: a title exactly as wide as the slot is treated as not centered, so it
        // fills the slot.
        val isTitleCentered = availableTitleWidth > maxTitleWidth
        val titleMaxWidth = if (isTitleCentered) maxTitleWidth else availableTitleWidth
        // Min width is the title's natural width when centered, otherwise the whole slot. The min
        // height is at least the incoming min height.
        val titleContentConstraints = Constraints(
            minWidth = titleMaxWidth,
            maxWidth = availableTitleWidth,
            minHeight = maxOf(
                titleTextSize?.roundToPx() ?: titleMeasurable.minIntrinsicHeight(
                    constraints.maxWidth
                ),
                constraints.minHeight
            )
        )
        val title = titleMeasurable.measure(titleContentConstraints)
        // The top row is never shorter than one icon, even with a short title.
        val topContentHeight = maxOf(requiredIconSize, title.measuredHeight)

        // Bottom content gets a fixed height: its min intrinsic height, capped by what the top row
        // leaves of the max height, never below zero.
        val bottomContent = bottomContentMeasurable?.let { measurable ->
            val maxWidth = minOf(
                measurable.minIntrinsicWidth(constraints.minHeight),
                constraints.maxWidth
            )
            val height = minOf(
                measurable.minIntrinsicHeight(maxWidth),
                (constraints.maxHeight - topContentHeight).coerceAtLeast(0)
            )
            measurable.measure(
                Constraints(
                    minWidth = maxWidth,
                    maxWidth = constraints.maxWidth,
                    minHeight = height,
                    maxHeight = height
                )
            )
        }
        val layoutHeight = topContentHeight + (bottomContent?.height ?: 0)

        layout(width = contentWidth, height = layoutHeight) {
            navigationIcon?.place(x = 0, y = 0)
            // Centering uses the full bar width rather than the slot between icons. For example, a
            // 200 px title in 360 px lands at x = 80.
            val titleX = if (isTitleCentered) {
                ((contentWidth - title.width) / 2f).roundToInt()
            } else {
                navigationIcon?.width ?: horizontalOffset
            }
            // Title is centered vertically within the top row, not the whole layout
            val titleY = ((topContentHeight - title.height) / 2f).roundToInt()
            title.place(x = titleX, y = titleY)
            optionsIcon?.place(
                x = contentWidth - optionsIcon.width,
                y = 0
            )
            // Anchored to the bottom edge, directly under the top row.
            bottomContent?.place(x = 0, y = layoutHeight - bottomContent.height)
        }
    }
}
