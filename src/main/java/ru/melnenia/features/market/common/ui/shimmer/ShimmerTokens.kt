/*
 * Shared styling constants for shimmer placeholders: an animation duration, a progress range from
 * 0 to 1, square corners, a transparent accent and a translucent grey background.
 */
package ru.melnenia.features.market.common.ui.shimmer

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color

object ShimmerTokens {
    const val ANIMATION_DURATION = 1_000
    const val ANIMATION_VALUE_VALUE_START = 0f
    const val ANIMATION_VALUE_VALUE_END = 1f

    val CORNER_RADIUS = CornerRadius.Zero
    val ACCENT_COLOR = Color.Transparent
    val BACKGROUND_COLOR = Color(0x66CFCFCF)
}
