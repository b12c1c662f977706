/*
 * Carries emit's progress across a suspension; result and label persist between calls, and
 * invokeSuspend runs on resume.
 */
package ru.melnenia.features.registrarautoregistration

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// State holder for the suspended emit call; resuming re-enters emit with this continuation.
internal class RegistrarAutoRegistrationViewModelMonitorRequestStatusEmit(
    private val outer: RegistrarAutoRegistrationViewModelMonitorRequestStatus2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    internal var spilledValue: Any? = null

    internal var result: Result<Any?> = Result.success(null)

    internal var label = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // ORing Int.MIN_VALUE sets only the top bit, so label's lower bits keep the state number.
        this.label = this.label or Int.MIN_VALUE
        // emit gets null as its value argument; the resumed outcome travels in result instead.
        return outer.emit(null, this)
    }
}
