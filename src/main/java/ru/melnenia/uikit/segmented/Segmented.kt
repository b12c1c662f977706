/*
 * Draws a horizontal segmented control with a highlight that slides to the selected segment. The
 * three public overloads each turn a different description of the segments into SegmentedItem
 * children, then hand them to InternalSegmented. InternalSegmented lays the children out with
 * SegmentedMeasurePolicy, whose callback stores each child's position and width in state. An
 * effect keyed on that layout info and on the selected index moves an Animatable to the selected
 * child's box. drawSelection reads the animated box and the scroll offset at draw time and paints
 * a shadowed rounded rectangle behind the items.
 */
package ru.melnenia.uikit.segmented

import android.graphics.Paint
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp

@Composable
fun Segmented(
    selectedSegment: Int,
    segments: List<Segment>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: SegmentedSize = SegmentedSize.Small,
    fillBehavior: FillBehavior = FillBehavior.Fill,
    scrollState: ScrollState = rememberScrollState(),
    onSegmentChange: (Int) -> Unit,
) {
    // Colors are read once per composition and shared by every item.
    val defaultSegmentedColors = SegmentedItemDefaults.colors()

    InternalSegmented(
        modifier = modifier,
        scrollState = scrollState,
        fillBehavior = fillBehavior,
        size = size,
        selectedSegment = selectedSegment
    ) {
        // A segment's list index is the value passed to onSegmentChange and compared with
        // selectedSegment, so an out-of-range selectedSegment highlights no item.
        segments.forEachIndexed { index, segment ->
            SegmentedItem(
                enabled = enabled && segment.enabled,
                size = size,
                title = segment.title,
                selected = index == selectedSegment,
                onClick = { onSegmentChange(index) },
                counterInfo = segment.counter,
                colors = defaultSegmentedColors,
            )
        }
    }
}

@Composable
fun Segmented(
    selectedSegment: Int,
    content: @Composable ComposableSegmentedScope.() -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: SegmentedSize = SegmentedSize.Small,
    fillBehavior: FillBehavior = FillBehavior.Fill,
    scrollState: ScrollState = rememberScrollState(),
    onSegmentChange: (Int) -> Unit,
) {
    // The scope is rebuilt when any of the four keys changes. Keying on selectedSegment keeps the
    // captured provider lambda returning the current index.
    val scope = remember(enabled, size, onSegmentChange, selectedSegment) {
        ComposableSegmentedScopeImpl(
            enabled = enabled,
            size = size,
            onClick = onSegmentChange,
            selectedSegmentIndexProvider = { selectedSegment }
        )
    }

    InternalSegmented(
        modifier = modifier,
        scrollState = scrollState,
        fillBehavior = fillBehavior,
        size = size,
        selectedSegment = selectedSegment
    ) {
        scope.content()
    }
}

@Composable
fun Segmented(
    selectedSegment: Int,
    segments: SegmentedScope.() -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: SegmentedSize = SegmentedSize.Small,
    fillBehavior: FillBehavior = FillBehavior.Fill,
    scrollState: ScrollState = rememberScrollState(),
    onSegmentChange: (Int) -> Unit,
) {
    val defaultSegmentedColors = SegmentedItemDefaults.colors()

    // Both survive recomposition. The list is snapshot state, so refilling it recomposes the item
    // loop below.
    val segmentedScope = remember { InternalSegmentedScope.newInstance() }
    val segmentsList = remember { mutableStateListOf<Segment>() }

    // SideEffect runs after composition is applied, so on the first frame segmentsList is still
    // empty and no items are shown until this fill triggers a recomposition. Clearing the scope
    // first stops segments declared by the builder from piling up across runs.
    SideEffect {
        segmentedScope.clear()

        segmentedScope.segments()
        segmentsList.clear()
        segmentsList.addAll(segmentedScope.provide())
    }

    InternalSegmented(
        modifier = modifier,
        scrollState = scrollState,
        fillBehavior = fillBehavior,
        size = size,
        selectedSegment = selectedSegment
    ) {
        segmentsList.forEachIndexed { index, segment ->
            SegmentedItem(
                enabled = enabled && segment.enabled,
                size = size,
                title = segment.title,
                selected = index == selectedSegment,
                onClick = { onSegmentChange(index) },
                counterInfo = segment.counter,
                colors = defaultSegmentedColors,
            )
        }
    }
}

@Composable
fun InternalSegmented(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    fillBehavior: FillBehavior,
    size: SegmentedSize,
    selectedSegment: Int,
    content: @Composable () -> Unit,
) {
    // Horizontal scrolling is enabled only for FillBehavior.Scrollable. For any other fill, the
    // scroll modifier stays attached but inert.
    val isFillScrollable = remember(fillBehavior) { fillBehavior == FillBehavior.Scrollable }
    // Holds the latest per-child layout reported by the measure policy. Each report stores a new
    // SegmentedChildsInfo, and this value is one of the keys of the effect below.
    var childsLayoutInfo by remember {
        mutableStateOf(
            SegmentedChildsInfo(
                segmentsLayoutInfo = emptyList()
            )
        )
    }

    // The policy is recreated only when fillBehavior changes. Its callback writes childsLayoutInfo
    // during measurement.
    val measurePolicy = remember(fillBehavior) {
        SegmentedMeasurePolicy(
            fillBehavior = fillBehavior,
            onSegmentLayoutInfoChange = { newLayoutInfoList ->
                childsLayoutInfo = SegmentedChildsInfo(segmentsLayoutInfo = newLayoutInfoList)
            }
        )
    }

    val minHeight by SegmentedDefaults.minHeight(size)
    val colors = SegmentedDefaults.segmentedColors()

    // Starts from SegmentLayoutInfo.empty(), so the effect can tell the first placement apart from
    // later moves.
    val selectionAnimatable = remember {
        Animatable(
            initialValue = SegmentLayoutInfo.empty(),
            typeConverter = SegmentLayoutInfoTwoWayConverter
        )
    }

    // A new layout report or a new selection restarts this block and cancels any running
    // animation. If the index has no layout entry yet, or is out of range, the highlight keeps its
    // current value.
    LaunchedEffect(childsLayoutInfo, selectedSegment) {
        val layoutInfo = childsLayoutInfo.segmentsLayoutInfo.getOrNull(selectedSegment)
            ?: return@LaunchedEffect

        // Snapping the first time keeps the highlight from sliding in from the empty starting
        // value.
        if(selectionAnimatable.value.isEmpty()) {
            selectionAnimatable.snapTo(layoutInfo)
        } else {
            selectionAnimatable.animateTo(layoutInfo)
        }
    }

    // The overscroll effect is switched off for this row.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // drawSelection comes before horizontalScroll in the chain, so it draws in unscrolled
        // coordinates and subtracts the scroll offset itself. The trailing padding insets the
        // children by layerPaddingVertical, which drawSelection adds back to each x.
        Layout(
            content = content,
            modifier =
                modifier
                    .height(minHeight)
                    .background(colors.containerColor, SegmentedTokens.layerShape)
                    .drawSelection(
                        selectionSegmentLayoutInfoProvider = remember { { selectionAnimatable.value } },
                        horizontalScrollOffsetProvider = remember { { scrollState.value } },
                        padding = SegmentedTokens.layerPaddingVertical,
                        cornerRadius = SegmentedTokens.layerSelectionCornerRadius,
                        shadowRadius = SegmentedTokens.layerSelectionElevation,
                        shadowColor = colors.containerSelectionShadowColor,
                        backgroundColor = colors.containerSelectionColor
                    )
                    .horizontalScroll(scrollState, enabled = isFillScrollable)
                    .padding(SegmentedTokens.layerPaddingVertical),
            measurePolicy = measurePolicy,
        )
    }
}

/**
 * The providers are read only inside onDrawBehind. Animation frames and scrolling therefore
 * invalidate only drawing, not composition.
 */
private fun Modifier.drawSelection(
    selectionSegmentLayoutInfoProvider: () -> SegmentLayoutInfo,
    horizontalScrollOffsetProvider: () -> Int,
    padding: Dp,
    cornerRadius: Dp,
    shadowRadius: Dp,
    shadowColor: Color,
    backgroundColor: Color,
): Modifier {
    // The cache block runs again only when the draw size changes or when state read in it changes.
    // The Paint and the pixel sizes are reused across frames.
    return this.drawWithCache {
        val cornerRadiusPx = cornerRadius.toPx()
        // Transparent paint that only renders the shadow layer under the selection
        val paint = Paint().apply {
            // The shadow is blurred by shadowRadius and shifted down by half of it, with no
            // horizontal offset.
            setShadowLayer(
                shadowRadius.toPx(),
                0f,
                shadowRadius.toPx()/2f,
                shadowColor.toArgb()
            )

            color = Color.Transparent.toArgb()
        }

        val paddingPx = padding.toPx()
        // The highlight fills the height between the top and bottom padding.
        val selectedImageHeight = this.size.height - 2 * paddingPx

        onDrawBehind {
            val selectionSegmentLayoutInfo = selectionSegmentLayoutInfoProvider()
            // Nothing is drawn until a segment with a positive width has been placed.
            if(selectionSegmentLayoutInfo.width <= 0) return@onDrawBehind

            // Converts the child's x, measured inside the padded and scrolled content, to this
            // node's coordinates. For example, x 120, padding 4 px and scroll 50 give a left edge
            // of 74.
            val selectedImageOffset = Offset(selectionSegmentLayoutInfo.x + paddingPx - horizontalScrollOffsetProvider(), paddingPx)
            val selectedImageSize = Size(selectionSegmentLayoutInfo.width.toFloat(), selectedImageHeight)

            // Clipping to the control's bounds keeps a highlight scrolled past an edge, and its
            // shadow, from painting outside the control.
            clipRect(left = 0f, top = 0f, right = size.width, bottom = size.height) {
                drawIntoCanvas {
                    val offset = selectedImageOffset
                    val width = selectedImageSize.width
                    val height = selectedImageSize.height

                    val left = offset.x
                    val top = offset.y
                    val right = offset.x + width
                    val bottom = offset.y + height

                    // The platform Paint carries the shadow layer, and its transparent color
                    // leaves only the shadow visible. The Compose drawRoundRect below then fills
                    // the same bounds with the selection color on top.
                    it.nativeCanvas.drawRoundRect(left, top, right, bottom, cornerRadiusPx, cornerRadiusPx, paint)
                }

                drawRoundRect(
                    backgroundColor,
                    topLeft = selectedImageOffset,
                    size = selectedImageSize,
                    cornerRadius = CornerRadius(cornerRadiusPx)
                )
            }
        }
    }
}
