/*
 * Shows the head of a NotificationScaffoldState queue as a banner that slides down over the given
 * content and can be swiped up to dismiss it. A derived state tracks the first notification, and
 * an effect keyed on it slides the visible banner out, swaps the rendered info and slides the new
 * one in. A swipeable modifier keeps two anchors: a hidden one above the top edge and a displayed
 * one at zero. The hidden anchor follows the measured banner height through
 * calculateNotificationOffset. Drag interactions pause and restart the state's auto-close timer.
 */
package ru.melnenia.uikit.notification

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ru.melnenia.uikit.swipeable.FractionalThreshold
import ru.melnenia.uikit.swipeable.rememberSwipeableState
import ru.melnenia.uikit.swipeable.swipeable
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A [NotificationScaffold] is used as a compositional base for specifying visual content
 * of notification’s layouts.
 *
 * @param state notification state
 * @param notificationTopOffset padding from the top for notification
 */
@Composable
fun NotificationScaffold(
    state: NotificationScaffoldState,
    modifier: Modifier = Modifier,
    notificationTopOffset: Dp = NotificationTokens.scaffoldPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable BoxScope.() -> Unit,
) {
    val density = LocalDensity.current
    // derivedStateOf only notifies when the head changes, so the transition effect below restarts
    // once per new head, not on every queue mutation.
    val targetState by remember { derivedStateOf { state.notifications.firstOrNull() } }
    val notificationMinHeight = NotificationTokens.notificationMinHeight
    val notificationHeight = remember(notificationTopOffset) {
        notificationMinHeight + notificationTopOffset
    }
    // This remember has no keys, so it keeps the density of the first composition and does not
    // update if the density changes.
    val minimumHeightInPx = remember {
        with(density) { notificationMinHeight.toPx() }
    }
    // Starts at the minimum height so the hidden anchor is usable before the first measurement;
    // onSizeChanged replaces it with the measured value.
    val offset = remember { mutableStateOf(minimumHeightInPx) }
    // Anchor 0 keeps the notification hidden above the top edge, anchor 1 shows it
    val anchors = remember(offset.value) {
        mapOf(
            -offset.value to NotificationTokens.NotificationStateHidden,
            0f to NotificationTokens.NotificationStateDisplay,
        )
    }
    // When the swipeable state confirms a change to the hidden anchor, the current notification is
    // removed from the state. The lambda returns true, so no change is vetoed.
    val swipeableState = rememberSwipeableState(NotificationTokens.NotificationStateHidden) {
        if (it == NotificationTokens.NotificationStateHidden) state.dismissCurrent()
        true
    }
    // Holds the info currently rendered. It lags behind targetState while the out-animation runs,
    // so the old banner stays drawn until it has left the screen.
    var info by remember { mutableStateOf<NotificationVisibleInfo?>(null) }

    // Swiping and the dismiss button are exclusive. With displayDismiss true the banner gets an
    // onDismissRequest and no swipe; with false it can be swiped and has no button. With no info,
    // both are off.
    val isSwipeEnabled = remember(info) { info?.displayDismiss == false }
    val onDismiss = remember(info) {
        if (info?.displayDismiss == true) state::dismissCurrent else null
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first so the banner box below is laid over it.
        content()

        Box(
            Modifier
                .swipeable(
                    state = swipeableState,
                    anchors = anchors,
                    orientation = Orientation.Vertical,
                    enabled = isSwipeEnabled,
                    interactionSource = interactionSource,
                    thresholds = { _, _ -> FractionalThreshold(NotificationTokens.SwipeableFractionalThresholdValue) },
                )
                .requiredHeightIn(min = notificationHeight)
                .onSizeChanged {
                    // Places the hidden anchor one full banner height plus padding above its
                    // resting place, so the banner clears the top edge. A new value also rebuilds
                    // the anchors.
                    offset.value = calculateNotificationOffset(
                        density = density,
                        notificationHeightPx = it.height,
                        defaultMinHeightPx = minimumHeightInPx,
                        topPadding = notificationTopOffset,
                    )
                }
                .offset { IntOffset(0, swipeableState.offset.value.roundToInt()) },
            contentAlignment = Alignment.TopStart,
        ) {
            info?.let { currentInfo ->
                Notification(
                    title = currentInfo.title,
                    message = currentInfo.message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .width(IntrinsicSize.Max)
                        .padding(
                            start = NotificationTokens.scaffoldPadding,
                            top = notificationTopOffset,
                            end = NotificationTokens.scaffoldPadding,
                        ),
                    purpose = currentInfo.purpose,
                    titleTextAlign = currentInfo.titleTextAlign,
                    messageTextAlign = currentInfo.messageTextAlign,
                    controls = currentInfo.controls,
                    customContent = currentInfo.customContent,
                    onDismissRequest = onDismiss,
                )
            }
        }
    }

    // Waits for a running swipe animation, hides the current notification and shows the next one
    LaunchedEffect(key1 = targetState) {
        // Polls instead of interrupting, so a swipe already in motion settles before this effect
        // drives its own animation.
        while (swipeableState.isAnimationRunning && this.isActive) {
            delay(NotificationTokens.NotificationAnimationAwaitDelay)
        }
        // A newer targetState cancels this coroutine; returning leaves info for the next run to
        // replace.
        if (!this.isActive) {
            return@LaunchedEffect
        } else if (targetState == null) {
            swipeableState.animateTo(NotificationTokens.NotificationStateHidden, tween(NotificationTokens.NotificationAnimOutDurationInMillis))
            info = null
        } else {
            // The old banner is animated out only if one is shown; for the first notification the
            // code goes straight to the in-animation.
            if (info != null) {
                swipeableState.animateTo(NotificationTokens.NotificationStateHidden, tween(NotificationTokens.NotificationAnimOutDurationInMillis))
            }
            if (this.isActive) {
                info = targetState
                // Snapping first puts the new banner at the hidden anchor wherever the previous
                // one stopped, so the in-animation starts from above the edge.
                swipeableState.snapTo(NotificationTokens.NotificationStateHidden)
                swipeableState.animateTo(NotificationTokens.NotificationStateDisplay, tween(NotificationTokens.NotificationAnimInDurationInMillis))
            }
        }
    }

    // Pausing on drag start stops the timer from closing the banner mid-gesture. Both Stop and
    // Cancel restart it.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start -> state.cancelNotificationCloseTimer()
                is DragInteraction.Cancel, is DragInteraction.Stop -> state.launchNotificationCloseTimer()
            }
        }
    }
}

/**
 * Example: a measured 120 px with a 100 px minimum and 16 dp padding at density 2 gives max(120,
 * 100) + 32 = 152, so the hidden anchor sits at -152.
 */
private fun calculateNotificationOffset(
    density: Density,
    notificationHeightPx: Int,
    defaultMinHeightPx: Float,
    topPadding: Dp,
): Float {
    val heightPx = max(notificationHeightPx.toFloat(), defaultMinHeightPx)
    return heightPx + with(density) { topPadding.toPx() }
}
