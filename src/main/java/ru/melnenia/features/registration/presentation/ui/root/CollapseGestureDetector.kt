/*
 * Calls onCollapse on the first pointer press, then waits until that pointer lifts or cancels.
 */
package ru.melnenia.features.registration.presentation.ui.root

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal suspend fun AwaitPointerEventScope.awaitCollapseGesture(onCollapse: () -> Unit) {
    awaitFirstDown()
    // Runs on press, not on release.
    onCollapse()
    waitForUpOrCancellation()
}
