/*
 * Draws one horizontal line across the full canvas width, vertically centred, in solid or dotted
 * style. The path effect comes from SeparatorDefaults, and colour and width default to
 * SeparatorTokens.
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
fun HorizontalSeparator(
    modifier: Modifier = Modifier,
    style: SeparatorStyle = SeparatorStyle.Solid,
    color: Color = SeparatorTokens.solidColor,
    strokeWidth: Dp = SeparatorTokens.strokeWidth
) {
    val pathEffect = SeparatorDefaults.rememberPathEffect(style = style)
    Canvas(
        modifier = modifier.defaultMinSize(
            minHeight = strokeWidth
        )
    ) {
        // Centres the stroke: at density 2, a 1dp line in a 2px canvas sits at y = 1px, covering 0
        // to 2px.
        val yOffset = size.height / 2
        drawLine(
            color = color,
            strokeWidth = strokeWidth.toPx(),
            start = Offset(x = 0f, y = yOffset),
            end = Offset(x = size.width, y = yOffset),
            pathEffect = pathEffect.value
        )
    }
}
