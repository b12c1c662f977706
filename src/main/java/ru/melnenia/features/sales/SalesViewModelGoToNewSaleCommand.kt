/*
 * Callable object that, when invoked with no arguments, runs onGoToNewSaleCommand() on the
 * SalesViewModel passed as receiver.
 */
package ru.melnenia.features.sales

import kotlin.jvm.internal.FunctionReferenceImpl

private class SalesViewModelGoToNewSaleCommand(receiver: Any) : FunctionReferenceImpl(0, receiver, SalesViewModel::class.java, "onGoToNewSaleCommand", "onGoToNewSaleCommand()V", 0), Function0<Any?> {
    override operator fun invoke(): Unit {
        return (receiver as SalesViewModel).onGoToNewSaleCommand()
    }
}
