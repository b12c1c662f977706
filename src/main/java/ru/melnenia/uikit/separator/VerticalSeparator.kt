/*
 * Draws a full-height vertical line centered across a Canvas, using the chosen color, stroke width
 * and the style's remembered path effect.
 */
package ru.melnenia.uikit.separator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun VerticalSeparator(
    modifier: Modifier = Modifier,
    style: SeparatorStyle = SeparatorStyle.Solid,
    color: Color = SeparatorTokens.solidColor,
    strokeWidth: Dp = SeparatorTokens.strokeWidth,
) {
    val pathEffect = SeparatorDefaults.rememberPathEffect(style)
    // Min width defaults to strokeWidth; the caller's modifier comes after it and can override it.
    Canvas(
        Modifier
            .defaultMinSize(minWidth = strokeWidth)
            .then(modifier)
    ) {
        // For example, a 4 px width puts the line at x = 2, so a 4 px stroke fills the canvas
        // width exactly.
        val xOffset = size.width / 2
        drawLine(
            color = color,
            start = Offset(xOffset, 0f),
            end = Offset(xOffset, size.height),
            strokeWidth = strokeWidth.toPx(),
            pathEffect = pathEffect.value,
        )
    }
}
