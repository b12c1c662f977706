/*
 * Callable object that runs onInvalidateCommand() on the receiver, which must be a SalesViewModel
 * for the cast to succeed.
 */
package ru.melnenia.features.sales

import kotlin.jvm.internal.FunctionReferenceImpl

private class SalesViewModelInvalidateCommand(receiver: Any) : FunctionReferenceImpl(0, receiver, SalesViewModel::class.java, "onInvalidateCommand", "onInvalidateCommand()V", 0), Function0<Any?> {
    override operator fun invoke(): Unit {
        return (receiver as SalesViewModel).onInvalidateCommand()
    }
}
