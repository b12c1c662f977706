/*
 * Lays out a screen body with a draggable bottom sheet over it and an optional floating button
 * riding on the sheet's top edge. BottomSheetScaffold turns the sheet state into vertical swipe
 * anchors, a scrim, accessibility actions and modifiers, then hands three slots to
 * BottomSheetScaffoldStack. The stack takes the body's size and places the sheet at the state's
 * offset, so dragging or animating the state moves the sheet. After layout the sheet's measured
 * height is written back into sheetConstraints, which moves the expanded anchor on the next
 * composition.
 */
package ru.melnenia.uikit.bottomsheet

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import ru.melnenia.uikit.swipeable.swipeable

/**
 * BottomSheet scaffold.
 *
 * @param scaffoldState состояние шита (use rememberBottomSheetScaffoldState)
 * @param sheetContent контент внутри шита (columnScope).
 * @param sheetPeekHeight высота свернутого состояния
 */
@Composable
fun BottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    navigationBar: @Composable (() -> Unit)? = null,
    floatingActionButton: @Composable (() -> Unit)? = null,
    floatingActionButtonPosition: BottomSheetFabPosition = BottomSheetFabPosition.End,
    sheetGesturesEnabled: Boolean = true,
    collapseSheetOnNonSheetAreaTouch: Boolean = true,
    sheetShape: Shape = remember { BottomSheetScaffoldTokens.sheetContainerShape },
    sheetElevation: Dp = BottomSheetScaffoldTokens.sheetElevation,
    sheetBackgroundColor: Color = BottomSheetScaffoldTokens.sheetContainerColor,
    sheetContentColor: Color = BottomSheetScaffoldTokens.sheetContentColor,
    sheetPeekHeight: Dp = BottomSheetScaffoldTokens.sheetPeekHeight,
    sheetScrimColor: Color = BottomSheetScaffoldTokens.scrimColor,
    backgroundColor: Color = BottomSheetScaffoldTokens.containerColor,
    contentColor: Color = BottomSheetScaffoldTokens.contentColor,
    content: @Composable (PaddingValues) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    BoxWithConstraints(modifier) {
        // Offsets are measured from the top of this box, so each anchor value is a y position of
        // the sheet's top edge within this height.
        val fullHeight = constraints.maxHeight.toFloat()
        val sheetPeekHeightPx = with(LocalDensity.current) { sheetPeekHeight.toPx() }
        // The sheet is never laid out shorter than the larger of the peek height and the token
        // minimum.
        val sheetHeight = remember(sheetPeekHeight) {
            max(sheetPeekHeight, BottomSheetScaffoldTokens.containerBottomSheetHeightMin)
        }
        val hasScrimColor = remember(sheetScrimColor) {
            sheetScrimColor != Color.Unspecified
        }
        // Derived so that readers recompose only when the expanded flag flips, not on every change
        // of the state's current value.
        val isSheetExpanded = remember {
            derivedStateOf {
                scaffoldState.bottomSheetState.currentValue == BottomSheetValue.Expanded
            }
        }
        // Unspecified while the sheet is not expanded or when no scrim colour is given, so the
        // animation below fades the scrim in on expanding and out on collapsing.
        val targetScrimColor = remember(sheetScrimColor, hasScrimColor, isSheetExpanded.value) {
            when {
                !hasScrimColor || !isSheetExpanded.value -> Color.Unspecified
                else -> sheetScrimColor
            }
        }
        val scrimColor = animateColorAsState(targetValue = targetScrimColor)
        // Holds the sheet's measured height in pixels. It starts at fullHeight, so before the
        // first measurement the expanded anchor is 0, the top of the box.
        val sheetConstraints = remember {
            mutableStateOf(fullHeight)
        }
        // Anchor example: with fullHeight 2000 px and a peek of 56 dp at density 2, which is 112
        // px, Collapsed sits at 1888. Once the sheet measures 800 px, Expanded sits at 1200.
        val sheetModifier = Modifier.nestedScroll(scaffoldState.bottomSheetState.nestedScrollConnection)
            .swipeable(
                state = scaffoldState.bottomSheetState,
                anchors = mapOf(
                    fullHeight - sheetPeekHeightPx to BottomSheetValue.Collapsed,
                    fullHeight - sheetConstraints.value to BottomSheetValue.Expanded
                ),
                orientation = Orientation.Vertical,
                enabled = sheetGesturesEnabled,
                resistance = null
            )
            .semantics {
                // Accessibility actions only make sense when the sheet can actually move
                if (sheetPeekHeightPx != sheetConstraints.value) {
                    // Only the action toward the other state is offered. It returns true at once
                    // while the animation runs in the remembered coroutine scope.
                    if (scaffoldState.bottomSheetState.currentValue == BottomSheetValue.Collapsed) {
                        expand {
                            coroutineScope.launch {
                                scaffoldState.bottomSheetState.animateTo(BottomSheetValue.Expanded)
                            }
                            true
                        }
                    } else {
                        collapse {
                            coroutineScope.launch {
                                scaffoldState.bottomSheetState.animateTo(BottomSheetValue.Collapsed)
                            }
                            true
                        }
                    }
                }
            }
        BottomSheetScaffoldStack(
            body = {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = backgroundColor,
                    contentColor = contentColor
                ) {
                    Column(Modifier.fillMaxSize()) {
                        // The top bar (back, help) above the body: it was drawn at the screen's foot.
                        navigationBar?.invoke()
                        Box(Modifier.weight(1f)) {
                            // Bottom padding equal to the peek height lets the body keep its
                            // content clear of the collapsed sheet.
                            content(PaddingValues(bottom = sheetPeekHeight))
                        }
                    }
                    // With an unspecified scrim colour no Canvas is added at all.
                    if (hasScrimColor) {
                        // Tapping outside the expanded sheet collapses it
                        val scrimModifier = if (collapseSheetOnNonSheetAreaTouch && isSheetExpanded.value) {
                            // Tap detection is attached only while the sheet is expanded and the
                            // option is on. Otherwise the Canvas has no pointer handler and does
                            // not intercept taps.
                            Modifier.pointerInput(Unit) {
                                detectTapGestures {
                                    coroutineScope.launch {
                                        scaffoldState.bottomSheetState.animateTo(BottomSheetValue.Collapsed)
                                    }
                                }
                            }
                        } else {
                            Modifier
                        }
                        // It is placed after the Column in the same Surface, so it draws over the
                        // body.
                        Canvas(Modifier.fillMaxSize().then(scrimModifier)) {
                            drawRect(color = scrimColor.value)
                        }
                    }
                }
            },
            bottomSheet = {
                Surface(
                    modifier = sheetModifier
                        .fillMaxWidth()
                        .requiredHeightIn(min = sheetHeight)
                        .onGloballyPositioned { sheetConstraints.value = it.size.height.toFloat() },
                    shape = sheetShape,
                    color = sheetBackgroundColor,
                    contentColor = sheetContentColor,
                    shadowElevation = sheetElevation
                ) {
                    // The sheet content is stacked vertically. The Surface grows with it, but
                    // never below sheetHeight.
                    Column(content = sheetContent)
                }
            },
            floatingActionButton = {
                Box {
                    // The Box is always emitted, so the stack has a third child to measure even
                    // when no button is given.
                    floatingActionButton?.invoke()
                }
            },
            bottomSheetOffset = scaffoldState.bottomSheetState.offset,
            floatingActionButtonPosition = floatingActionButtonPosition
        )
    }
}

/**
 * Places the three slots in a custom layout. The measurables indexes rely on the child order:
 * body, then sheet, then button.
 */
@Composable
private fun BottomSheetScaffoldStack(
    body: @Composable () -> Unit,
    bottomSheet: @Composable () -> Unit,
    floatingActionButton: @Composable () -> Unit,
    bottomSheetOffset: State<Float>,
    floatingActionButtonPosition: BottomSheetFabPosition
) {
    Layout(
        content = {
            body()
            bottomSheet()
            floatingActionButton()
        },
        measurePolicy = object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Only the body takes the incoming constraints unchanged, and its size becomes the
                // stack's size.
                val bodyPlaceable = measurables.first().measure(constraints)
                return layout(bodyPlaceable.width, bodyPlaceable.height) {
                    bodyPlaceable.placeRelative(0, 0)
                    // Dropping the minimums lets the sheet and the button be smaller than the box.
                    val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                    val sheetPlaceable = measurables[1].measure(childConstraints)
                    val fabPlaceable = measurables[2].measure(childConstraints)
                    // The offset is read inside the placement block, so offset changes during a
                    // drag redo placement without remeasuring the body.
                    val sheetOffsetY = bottomSheetOffset.value.roundToInt()
                    sheetPlaceable.placeRelative(0, sheetOffsetY)
                    // Example: with a width of 1080 and a 168 px button, End gives 912, flush
                    // right. Any other position gives 456, centred.
                    val fabOffsetX = if (floatingActionButtonPosition == BottomSheetFabPosition.End) {
                        bodyPlaceable.width - fabPlaceable.width
                    } else {
                        (bodyPlaceable.width - fabPlaceable.width) / 2
                    }
                    // The FAB sits centred on the top edge of the sheet
                    fabPlaceable.placeRelative(fabOffsetX, sheetOffsetY - fabPlaceable.height / 2)
                }
            }
        }
    )
}
