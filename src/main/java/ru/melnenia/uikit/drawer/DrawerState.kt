package ru.melnenia.uikit.drawer

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver
import ru.melnenia.uikit.swipeable.SwipeableState

/**
 * State of the [ModalDrawer] composable.
 *
 * @param initialValue The initial value of the state.
 * @param confirmStateChange Optional callback invoked to confirm or veto a pending state change.
 */
class DrawerState(
    initialValue: DrawerValue,
    confirmStateChange: (DrawerValue) -> Boolean = { true }
) {
    // Every public property and method below delegates to this object, so DrawerState keeps no
    // value of its own. It gets the same 256 ms tween that open() and close() use, and
    // confirmStateChange is passed through unchanged.
    internal val swipeableState = SwipeableState(
        initialValue = initialValue,
        animationSpec = DrawerTokens.AnimationSpec,
        confirmStateChange = confirmStateChange
    )

    /**
     * Whether the drawer is open.
     */
    val isOpen: Boolean
        get() = currentValue == DrawerValue.Open

    /**
     * Whether the drawer is closed.
     */
    val isClosed: Boolean
        get() = currentValue == DrawerValue.Closed

    /**
     * The current value of the state.
     *
     * If no swipe or animation is in progress, this corresponds to the state the drawer is
     * currently in. If a swipe or an animation is in progress, this corresponds to the state the
     * drawer was in before the swipe or animation started.
     */
    val currentValue: DrawerValue
        get() {
            // During a swipe or animation this still holds the value from before it started, so
            // isOpen and isClosed change only once it settles.
            return swipeableState.currentValue
        }

    /**
     * Whether the state is currently animating.
     */
    val isAnimationRunning: Boolean
        get() {
            // Read from swipeableState on every access; nothing is cached here.
            return swipeableState.isAnimationRunning
        }

    /**
     * Open the drawer with animation and suspend until it is fully opened or animation has been
     * cancelled. This method will throw [CancellationException] if the animation is
     * interrupted
     */
    suspend fun open() = animateTo(DrawerValue.Open, DrawerTokens.AnimationSpec)

    /**
     * Close the drawer with animation and suspend until it is fully closed or animation has been
     * cancelled. This method will throw [CancellationException] if the animation is
     * interrupted
     */
    suspend fun close() = animateTo(DrawerValue.Closed, DrawerTokens.AnimationSpec)

    /**
     * Set the state of the drawer with specific animation
     *
     * @param targetValue The end value of the animation
     * @param anim The animation that will be used to animate to the new value
     */
    suspend fun animateTo(targetValue: DrawerValue, anim: AnimationSpec<Float>) =
        swipeableState.animateTo(targetValue, anim)

    /**
     * Set the state without any animation and suspend until it's set
     *
     * @param targetValue The new target value
     */
    suspend fun snapTo(targetValue: DrawerValue) = swipeableState.snapTo(targetValue)

    /**
     * The target value of the drawer state.
     *
     * If a swipe is in progress, this is the value that the Drawer would animate to if the
     * swipe finishes. If an animation is running, this is the target value of that animation.
     * Finally, if no swipe or animation is in progress, this is the same as the [currentValue].
     */
    val targetValue: DrawerValue
        get() = swipeableState.targetValue

    /**
     * The current position (in pixels) of the drawer sheet.
     */
    val offset: State<Float>
        get() = swipeableState.offset

    // Only currentValue is saved, so the restored state starts there with no swipe or animation
    // running. confirmStateChange is not saved and must be supplied again whenever the Saver is
    // built.
    companion object {
        /**
         * The default [Saver] implementation for [DrawerState].
         */
        fun Saver(confirmStateChange: (DrawerValue) -> Boolean) =
            Saver<DrawerState, DrawerValue>(
                save = { it.currentValue },
                restore = { DrawerState(it, confirmStateChange) }
            )
    }
}
