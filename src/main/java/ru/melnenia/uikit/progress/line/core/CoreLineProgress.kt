package ru.melnenia.uikit.progress.line.core

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import ru.melnenia.uikit.progress.ProgressSize
import ru.melnenia.uikit.progress.line.LineProgressColors

/**
 * Linear progress bar core component.
 *
 * Does not support indeterminate mode or adding of internal elements
 *
 * @param progress Progress of the indicator, must be within 0..1 range
 * @param size Size of the line progress
 * @param colors Colors to be applied to the line progress
 */
@Composable
internal fun CoreLineProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    size: ProgressSize = ProgressSize.Small,
    colors: LineProgressColors = CoreLineProgressDefaults.lineProgressColors(),
) {
    // The width modifier asks for 32.dp, but incoming constraints from the caller's modifier can
    // still override it.
    val maxWidth = CoreLineProgressTokens.LayerMinWidth
    val height = CoreLineProgressDefaults.layerHeight(size)
    val cornerRadius = CoreLineProgressDefaults.cornerRadius(size)

    // Drawing uses the animated value, so a new progress value eases in from the previous one.
    val animatedProgress by animateFloatAsState(progress)

    Canvas(
        modifier = modifier
            .width(maxWidth)
            .requiredHeight(height.value),
    ) {
        // The track is drawn first so the progress layer paints over it.
        drawTrack(color = colors.containerColor, cornerRadius = cornerRadius.value)
        drawProgress(color = colors.contentColor, cornerRadius = cornerRadius.value, progress = animatedProgress)
    }
}

private fun DrawScope.drawTrack(
    color: Color,
    cornerRadius: CornerRadius,
) {
    drawRoundRect(
        color = color,
        cornerRadius = cornerRadius,
    )
}

private fun DrawScope.drawProgress(
    color: Color,
    cornerRadius: CornerRadius,
    progress: Float,
) {
    // Width scales with progress: 0.5 on 32.dp draws 16.dp. Nothing here clamps it; the 0..1 range
    // is a caller precondition.
    drawRoundRect(
        color = color,
        size = size.copy(width = size.width * progress),
        cornerRadius = cornerRadius,
    )
}
