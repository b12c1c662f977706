package ru.melnenia.features.market.common.ui.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

/**
 * State of a loading placeholder: the corner radius of the placeholder and the progress of the
 * running shimmer cycle, from ANIMATION_VALUE_VALUE_START to ANIMATION_VALUE_VALUE_END.
 */
@Stable
class ShimmerState internal constructor(
    val cornerRadius: Dp?,
    private val progressState: State<Float>,
) {
    val progress: Float
        get() = progressState.value
}

/**
 * Remembers a shimmer state whose cycle repeats for as long as the caller stays in composition.
 * Without a radius the placeholder takes the token corner radius.
 */
@Composable
fun rememberShimmerState(cornerRadius: Dp? = null): ShimmerState {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val progress = transition.animateFloat(
        initialValue = ShimmerTokens.ANIMATION_VALUE_VALUE_START,
        targetValue = ShimmerTokens.ANIMATION_VALUE_VALUE_END,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = ShimmerTokens.ANIMATION_DURATION, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmerProgress",
    )
    return remember(cornerRadius, progress) { ShimmerState(cornerRadius, progress) }
}

/**
 * Draws the placeholder over the content: the background colour with an accent band moving from
 * left to right as the state's progress grows.
 */
fun Modifier.shimmer(state: ShimmerState): Modifier = drawWithContent {
    drawContent()
    val radius = state.cornerRadius?.let { CornerRadius(it.toPx(), it.toPx()) } ?: ShimmerTokens.CORNER_RADIUS
    drawRoundRect(color = ShimmerTokens.BACKGROUND_COLOR, cornerRadius = radius)
    val bandStart = size.width * (state.progress * 2 - 1)
    drawRoundRect(
        brush = Brush.linearGradient(
            colors = listOf(ShimmerTokens.BACKGROUND_COLOR, ShimmerTokens.ACCENT_COLOR, ShimmerTokens.BACKGROUND_COLOR),
            start = Offset(bandStart, 0f),
            end = Offset(bandStart + size.width, size.height),
        ),
        cornerRadius = radius,
    )
}
