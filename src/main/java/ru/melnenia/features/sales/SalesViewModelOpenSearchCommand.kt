/*
 * Callable object that runs onOpenSearchCommand() on the SalesViewModel receiver when invoked
 * without arguments.
 */
package ru.melnenia.features.sales

import kotlin.jvm.internal.FunctionReferenceImpl

private class SalesViewModelOpenSearchCommand(receiver: Any) : FunctionReferenceImpl(0, receiver, SalesViewModel::class.java, "onOpenSearchCommand", "onOpenSearchCommand()V", 0), Function0<Any?> {
    override operator fun invoke(): Unit {
        return (receiver as SalesViewModel).onOpenSearchCommand()
    }
}
