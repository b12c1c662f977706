/*
 * Callable object that runs onInvalidateDataCommand() on the receiver; a receiver that is not a
 * SalesViewModel makes the call throw ClassCastException.
 */
package ru.melnenia.features.sales

import kotlin.jvm.internal.FunctionReferenceImpl

private class SalesViewModelInvalidateDataCommand(receiver: Any) : FunctionReferenceImpl(0, receiver, SalesViewModel::class.java, "onInvalidateDataCommand", "onInvalidateDataCommand()V", 0), Function0<Any?> {
    override operator fun invoke(): Unit {
        return (receiver as SalesViewModel).onInvalidateDataCommand()
    }
}
