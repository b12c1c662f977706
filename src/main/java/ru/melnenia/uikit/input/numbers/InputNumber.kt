package ru.melnenia.uikit.input.numbers

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import ru.melnenia.uikit.text.Text

/**
 * A cell for one digit or a symbol.
 *
 * @param symbol A symbol to be displayed in the cell. When the symbol is NULL, an empty cell is shown.
 * @param modifier A modifier for the composable.
 * @param state A stage of cell filling.
 * @param colors The colors for the cell parts in each input state.
 */
@Composable
fun InputNumber(
    symbol: Char? = null,
    modifier: Modifier = Modifier,
    state: InputNumberState = InputNumberState.Default,
    colors: InputNumbersColors
) {
    val style = InputNumbersTokens.textStyle

    val density = LocalDensity.current

    // Text to show (with `null` value handling), shape for cell corners.
    val text = remember(symbol) { symbol?.toString() ?: "" }
    val shape = remember { RoundedCornerShape(8.dp) }

    // Only the two focus states show the cursor.
    val displayCursor = remember(state) { state == InputNumberState.Focus || state == InputNumberState.FocusError }

    // If `fontSize` is defined, its value should be used as height. Otherwise, use library defined size.
    val cursorHeight = remember {
        if (style.fontSize.isUnspecified) InputNumbersTokens.layerCursorDefaultHeight else with(density) {
            style.fontSize.toDp()
        }
    }

    val backgroundColor by colors.backgroundColor(state)
    val borderColor by colors.borderColor(state)
    val textColor by colors.textColor(state)

    // The caller's modifier is chained after the fixed size, background and border, so it cannot
    // resize the cell and acts inside that frame.
    Box(
        modifier = Modifier
            .requiredSize(InputNumbersTokens.layerDefaultSize)
            .background(color = backgroundColor, shape = shape)
            .border(
                width = InputNumbersTokens.layerBorderStrokeWidth,
                color = borderColor,
                shape = shape
            )
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // The cursor and the text share the centre of the cell, and the text is drawn over the
        // cursor.
        if (displayCursor) Cursor(
            modifier = Modifier.requiredSize(
                width = InputNumbersTokens.layerCursorWidth,
                height = cursorHeight
            ),
            color = colors.cursorColor
        )
        Text(
            text = text,
            color = textColor,
            style = InputNumbersTokens.textStyle,
        )
    }
}

@Composable
private fun Cursor(
    modifier: Modifier,
    color: Color
) {
    val infiniteTransition = rememberInfiniteTransition()
    // The cursor blinks by fading from Color.Unspecified to the given color in 500 ms and back in
    // 500 ms, so one full blink takes 1 second.
    val cursorColor by infiniteTransition.animateColor(
        initialValue = Color.Unspecified,
        targetValue = color,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500),
            repeatMode = RepeatMode.Reverse
        )
    )

    Box(
        Modifier
            .drawBehind { drawRect(cursorColor) }
            .then(modifier)
    )
}
