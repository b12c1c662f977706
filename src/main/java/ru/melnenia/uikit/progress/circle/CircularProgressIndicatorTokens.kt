package ru.melnenia.uikit.progress.circle

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

/**
 * Contains the values used by the circular progress indicator.
 */
public object CircularProgressIndicatorTokens {
    /**
     * The diameter of the Circular progress indicator. Value: 48.dp
     */
    private val CircularProgressIndicatorSize: Dp = 48.dp

    /**
     * The stroke width of the active indicator to the Circular progress indicator. Value: 4.dp
     */
    val ActiveIndicatorWidth: Dp = 4.dp

    /**
     * The diameter of the circular indicator in the Circular progress indicator. Computed as
     * [CircularProgressIndicatorSize] - [ActiveIndicatorWidth]*2
     */
    val CircularIndicatorDiameter: Dp = CircularProgressIndicatorSize - (ActiveIndicatorWidth * 2)

    /**
     * The color of the active indicator of the Circular progress indicator.
     */
    val ActiveIndicatorColor: Color
        /**
         * This is a getter rather than a stored value. The colour is looked up through
         * LPTheme.colorScheme each time it is read, so it follows whichever scheme is current and
         * can only be read from composable code. ReadOnlyComposable marks that the getter only
         * reads and emits nothing, which lets Compose skip creating a group for it.
         */
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.colorScheme.progressColors.progressBgActive

    /**
     * The color of the track of the Circular progress indicator.
     */
    val TrackColor: Color
        /**
         * This follows the same rule as the active colour: it is resolved from LPTheme on each
         * read, so it works only inside composition.
         */
        @Composable
        @ReadOnlyComposable
        get() = LPTheme.colorScheme.progressColors.progressBgSecondary

    /**
     * The easing used for the head and tail animations in the indeterminate Circular progress
     * indicator.
     */
    val CircularEasing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

    /**
     * The base rotation angle of the indeterminate Circular progress indicator.
     */
    const val BaseRotationAngle = 286.0f

    /**
     * The angle offset of the indeterminate Circular progress indicator in each new rotation.
     */
    const val RotationAngleOffset = 216.0f

    /**
     * The angle offset for jumping from the end to the start of the indeterminate Circular progress
     * indicator.
     */
    const val JumpRotationAngle = 290.0f

    /**
     * The duration of the head and tail animation in the indeterminate Circular progress
     * indicator in milliseconds.
     */
    const val HeadAndTailAnimationDuration = 666

    /**
     * The duration of the delay between the head and tail animations in the indeterminate Circular
     * progress indicator in milliseconds.
     */
    const val HeadAndTailDelayDuration = 666

    /**
     * The duration of the rotation of the indeterminate Circular progress indicator in
     * milliseconds.
     */
    const val RotationDuration = 1332

    /**
     * The number of rotations between the start angle restarts in the indeterminate Circular
     * progress indicator.
     */
    const val RotationsPerCycle = 5

    /**
     * An offset to ensure that indicator starts at 12 o'clock. Zero degrees is at 3 o'clock,
     * therefore the value is set to -90 degrees to start at 12 o'clock.
     */
    const val StartAngleOffset = -90.0f
}
