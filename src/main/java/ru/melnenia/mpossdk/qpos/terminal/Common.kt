/*
 * Suspends the calling coroutine until the QPOS listener built here resumes or fails it, then
 * returns that result.
 */
package ru.melnenia.mpossdk.qpos.terminal

import kotlinx.coroutines.suspendCancellableCoroutine
import ru.melnenia.mpossdk.qpos.QposListener

internal suspend fun <T> QposCommandParams.invokeQposServiceMethod(
    action: () -> Unit,
    listener: (continuation: SafeContinuation<T>) -> QposListener
) = suspendCancellableCoroutine { continuation ->
    qposService.setListener(listener(SafeContinuation(continuation)))
    // The listener is installed before the action runs, so callbacks fired by the call reach it.
    action()
}
