/*
 * Draws an indeterminate spinner: a full track circle with an arc over it, driven by four looping
 * animations of one infinite transition. endAngle and startAngle move the arc's head and tail, so
 * their gap is the sweep, while currentRotation and baseRotation turn the whole arc.
 * drawCircularIndicator paints both layers inset by half the stroke.
 */
package ru.melnenia.uikit.progress.circle

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.progress.circle.CircularProgressIndicatorTokens.BaseRotationAngle
import ru.melnenia.uikit.progress.circle.CircularProgressIndicatorTokens.CircularEasing
import ru.melnenia.uikit.progress.circle.CircularProgressIndicatorTokens.HeadAndTailAnimationDuration
import ru.melnenia.uikit.progress.circle.CircularProgressIndicatorTokens.HeadAndTailDelayDuration
import ru.melnenia.uikit.progress.circle.CircularProgressIndicatorTokens.JumpRotationAngle
import ru.melnenia.uikit.progress.circle.CircularProgressIndicatorTokens.RotationAngleOffset
import ru.melnenia.uikit.progress.circle.CircularProgressIndicatorTokens.RotationDuration
import ru.melnenia.uikit.progress.circle.CircularProgressIndicatorTokens.RotationsPerCycle
import ru.melnenia.uikit.progress.circle.CircularProgressIndicatorTokens.StartAngleOffset
import kotlin.math.abs

/**
 * Бесконечный круговой индикатор загрузки: дуга, которая вращается, удлиняясь и укорачиваясь.
 *
 * @param modifier модификатор
 * @param color цвет дуги
 * @param backgroundColor цвет дорожки под дугой
 * @param strokeWidth толщина линии
 */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = CircularProgressIndicatorDefaults.circularColor,
    backgroundColor: Color = CircularProgressIndicatorDefaults.circularBackgroundColor,
    strokeWidth: Dp = CircularProgressIndicatorDefaults.CircularStrokeWidth,
) {
    // All four values share this transition, but each one repeats on its own duration with
    // RepeatMode.Restart.
    val transition = rememberInfiniteTransition()
    // The current rotation cycle, from 0 to RotationsPerCycle
    val currentRotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = RotationsPerCycle.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = RotationDuration * RotationsPerCycle, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )
    // The start angle of each cycle, stepping by RotationAngleOffset
    val baseRotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = BaseRotationAngle,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = RotationDuration, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )
    // The head of the arc moves during the first half of the cycle, the tail during the second
    val endAngle by transition.animateFloat(
        initialValue = 0f,
        targetValue = JumpRotationAngle,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // The cycle lasts the head move plus the delay. endAngle reaches JumpRotationAngle
                // at HeadAndTailAnimationDuration and holds there until the cycle restarts at 0.
                durationMillis = HeadAndTailAnimationDuration + HeadAndTailDelayDuration
                0f at 0 using CircularEasing
                JumpRotationAngle at HeadAndTailAnimationDuration
            },
            repeatMode = RepeatMode.Restart,
        ),
    )
    val startAngle by transition.animateFloat(
        initialValue = 0f,
        targetValue = JumpRotationAngle,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = HeadAndTailAnimationDuration + HeadAndTailDelayDuration
                // The tail holds at 0 until HeadAndTailDelayDuration, then eases to
                // JumpRotationAngle by the cycle's end. Both values therefore meet there and the
                // sweep shrinks to zero before they restart together.
                0f at HeadAndTailDelayDuration using CircularEasing
                JumpRotationAngle at durationMillis
            },
            repeatMode = RepeatMode.Restart,
        ),
    )
    // progressSemantics without a value marks the indicator as indeterminate for accessibility.
    // The diameter size is applied after the caller's modifier.
    Canvas(
        modifier
            .progressSemantics()
            .size(CircularProgressIndicatorTokens.CircularIndicatorDiameter)
    ) {
        // Square caps extend each end of the arc by half the stroke width.
        val stroke = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Square)
        // The track is drawn first so the arc paints over it.
        drawCircularIndicator(0f, 360f, backgroundColor, stroke)
        // The modulo wraps the accumulated step angle into one turn; for example, a product of 450
        // becomes 90. currentRotation goes back to 0 once it reaches RotationsPerCycle.
        val rotationAngleOffset = (currentRotation * RotationAngleOffset) % 360f
        // abs keeps the sweep non-negative; for example, endAngle 200 and startAngle 50 give a
        // 150-degree arc.
        val sweep = abs(endAngle - startAngle)
        val offset = StartAngleOffset + rotationAngleOffset + baseRotation
        // The arc begins at the tail plus the fixed and rotation offsets, so as startAngle catches
        // up with endAngle the arc shrinks from behind.
        drawCircularIndicator(startAngle + offset, sweep, color, stroke)
    }
}

/**
 * Draws one stroked arc, in degrees and not joined to the centre, for both the track and the
 * moving arc.
 */
private fun DrawScope.drawCircularIndicator(
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke,
) {
    // The arc is drawn inside the bounds, inset by half the stroke
    val diameterOffset = stroke.width / 2
    // Both sides use size.width, so the arc stays circular on the square canvas that size() gives.
    // For example, a 48px width with a 4px stroke gives an inset of 2 and a 44px square.
    val arcDimen = size.width - 2 * diameterOffset
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(diameterOffset, diameterOffset),
        size = Size(arcDimen, arcDimen),
        style = stroke,
    )
}
