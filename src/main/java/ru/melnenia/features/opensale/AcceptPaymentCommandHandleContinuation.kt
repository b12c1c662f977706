/*
 * Holds the saved state of a suspended AcceptPaymentCommandHandler.handle call, meaning the step
 * it reached and the value it resumes with, and feeds both back into handle.
 */
package ru.melnenia.features.opensale

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AcceptPaymentCommandHandleContinuation(
  private val owner: AcceptPaymentCommandHandler,
  continuation: Continuation<Any?>?,
): ContinuationImpl(continuation) {
  public var label: Int = 0

  public var result: Result<Any?>? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // The resume value is stored before re-entry so handle can find it on this object.
    this.result = result
    // The sign bit tells handle() that it is being resumed
    this.label = this.label or Int.Companion.MIN_VALUE
    // Whatever handle returns, including a suspension marker, goes straight back to the coroutine
    // machinery.
    return owner.handle(this)
  }
}
