/*
 * Draws the scaffold body inside a surface: an optional navigation bar above the content, which
 * gets bottom padding equal to the sheet peek height, and, when the scrim is enabled, a full-size
 * canvas on top. The scrim colour is read from state at draw time. The scrim takes taps only when
 * collapsing on outside touch is allowed and the sheet is expanded; a tap then launches a collapse
 * in the given scope.
 */
package ru.melnenia.uikit.bottomsheet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.melnenia.uikit.surface.Surface

@Composable
internal fun BoxWithConstraintsScope.SurfaceContent(
    backgroundColor: Color,
    contentColor: Color,
    sheetScrimVisible: Boolean,
    collapseSheetOnNonSheetAreaTouch: Boolean,
    activeSheetScrimColor: State<Color>,
    navigationBar: @Composable (() -> Unit)?,
    content: @Composable (PaddingValues) -> Unit,
    sheetPeekHeight: Dp,
    sheetExpanded: State<Boolean>,
    scaffoldState: BottomSheetScaffoldState,
    scope: CoroutineScope
) {
    Surface(color = backgroundColor, contentColor = contentColor) {
        Column(Modifier.fillMaxSize()) {
            navigationBar?.invoke()
            content(PaddingValues(bottom = sheetPeekHeight))
        }
        if (sheetScrimVisible) {
            // Tapping the scrim collapses an expanded sheet
            val alphaModifier = if (collapseSheetOnNonSheetAreaTouch && sheetExpanded.value) {
                Modifier.pointerInput(Unit) {
                    detectTapGestures(
                        onTap = {
                            if (scaffoldState.bottomSheetState.isExpanded) {
                                // The expanded check is repeated at tap time because sheetExpanded
                                // was read during composition; collapse suspends, so it is
                                // launched in the passed scope.
                                scope.launch { scaffoldState.bottomSheetState.collapse() }
                            }
                        }
                    )
                }
            } else {
                // With no tap handler attached, the scrim only draws and does not react to taps.
                Modifier
            }
            Canvas(
                Modifier
                    .matchParentSize()
                    .then(alphaModifier)
            ) {
                drawRect(color = activeSheetScrimColor.value)
            }
        }
    }
}
