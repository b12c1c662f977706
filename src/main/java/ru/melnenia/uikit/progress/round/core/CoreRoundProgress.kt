/*
 * Draws a circular progress indicator on a Canvas sized by ProgressSize: a full stroked circle as
 * the track, then a round-capped arc over it whose sweep follows the animated progress. Layer size
 * and stroke width come from RoundProgressDefaults as State, and colors come from
 * RoundProgressColors.
 */
package ru.melnenia.uikit.progress.round.core

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

import ru.melnenia.uikit.progress.ProgressSize
import ru.melnenia.uikit.progress.round.RoundProgressColors
import ru.melnenia.uikit.progress.round.RoundProgressDefaults
import ru.melnenia.uikit.progress.round.RoundProgressTokens

@Composable
fun CoreRoundProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    size: ProgressSize = remember { ProgressSize.Small },
    colors: RoundProgressColors = RoundProgressDefaults.roundProgressColors(),
) {
    val layerSize by RoundProgressDefaults.layerSize(size)
    val strokeWidth by RoundProgressDefaults.strokeWidth(size)
    // Changes to progress are animated, so the arc moves smoothly toward each new value and the
    // Canvas redraws on each animation frame.
    val animatedProgress by animateFloatAsState(targetValue = progress)

    Canvas(
        modifier = modifier.requiredSize(layerSize),
    ) {
        val stroke = strokeWidth.toPx()
        // A stroke is centered on its path, so half its width would spill past the edge; insetting
        // by half keeps it inside, e.g. a 4px stroke gives a 2px inset.
        val hStroke = strokeWidth.toPx() / 2

        // создаем отступ, чтобы обводка не выходила за пределы canvas
        drawContext.transform.inset(hStroke, hStroke, hStroke, hStroke)

        // The track is drawn first so the progress arc paints on top of it.
        drawTrack(colors.containerColor, stroke)
        drawProgress(colors.contentColor, stroke, animatedProgress)

        // убираем созданный отступ
        drawContext.transform.inset(-hStroke, -hStroke, -hStroke, -hStroke)
    }
}

private fun DrawScope.drawTrack(
    color: Color,
    strokeWidth: Float,
) {
    drawCircle(
        color = color,
        style = Stroke(width = strokeWidth)
    )
}

private fun DrawScope.drawProgress(
    color: Color,
    strokeWidth: Float,
    progress: Float,
) {
    // Sweep scales linearly with progress, so 0.5 sweeps half of ProgressMaxAngle from
    // ProgressStartAngle.
    drawArc(
        color = color,
        startAngle = RoundProgressTokens.ProgressStartAngle,
        sweepAngle = RoundProgressTokens.ProgressMaxAngle * progress,
        useCenter = false,
        style = Stroke(
            width = strokeWidth,
            cap = StrokeCap.Round
        )
    )
}
