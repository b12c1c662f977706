package ru.melnenia.uikit.progress.circle

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Contains the default values used by the circular progress indicator.
 */
public object CircularProgressIndicatorDefaults {
    /**
     * The default stroke width for the circular progress.
     */
    public val CircularStrokeWidth: Dp = CircularProgressIndicatorTokens.ActiveIndicatorWidth

    /**
     * The default color for the circular progress.
     */
    public val circularColor: Color
        /**
         * This delegates to the token getter, so its annotations must match: the caller must be
         * composable, and the colour follows LPTheme when it is read rather than being fixed when
         * this object loads.
         */
        @Composable
        @ReadOnlyComposable
        get() = CircularProgressIndicatorTokens.ActiveIndicatorColor

    /**
     * The default track color for the circular progress.
     */
    public val circularBackgroundColor: Color
        /**
         * Like circularColor, this is resolved from its token on every read.
         */
        @Composable
        @ReadOnlyComposable
        get() = CircularProgressIndicatorTokens.TrackColor

    /**
     * Represents a SpringSpec used in ProgressIndicator with parameters: stiffness = Spring.StiffnessVeryLow,
     * visibilityThreshold = 0.001f, dampingRatio = Spring.DampingRatioNoBouncy
     */
    public val ProgressAnimationSpec: SpringSpec<Float> =
        SpringSpec(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness = Spring.StiffnessVeryLow,
            visibilityThreshold = 0.001f,
        )
}
