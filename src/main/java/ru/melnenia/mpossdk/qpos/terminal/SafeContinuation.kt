/*
 * Forwards at most one completion, either a value or an exception, to a wrapped Continuation. The
 * reference is dropped after the first attempt, so every later call does nothing.
 */
package ru.melnenia.mpossdk.qpos.terminal

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/*  Helper class to prevent double library call completion callback after data initialization exception
* */
internal class SafeContinuation<in T> (continuation: Continuation<T>) {
  /**
   * Becomes null after the first resume or throwException, whether or not that call succeeded.
   */
  private var continuation: Continuation<T>? = continuation

  fun resume(value: T) {
    val continuation = continuation
    if (continuation != null) {
      // An IllegalStateException from the wrapped continuation is swallowed, and finally still
      // clears the reference, so the caller never sees it.
      try {
        continuation.resume(value)
      } catch (e: IllegalStateException) {
      } finally {
        this.continuation = null
      }
    }
  }

  fun throwException(t: Throwable) {
    val continuation = continuation
    if (continuation != null) {
      try {
        continuation.resumeWithException(t)
      } catch (e: IllegalStateException) {
      } finally {
        this.continuation = null
      }
    }
  }
}
