/*
 * Suspending callable that runs onFilterByOpenSalesCommand() on the SalesViewModel it was built
 * with.
 */
package ru.melnenia.features.sales

import kotlin.jvm.internal.FunctionReferenceImpl

private class SalesViewModelFilterByOpenSalesCommand(receiver: Any) : FunctionReferenceImpl(1, receiver, SalesViewModel::class.java, "onFilterByOpenSalesCommand", "onFilterByOpenSalesCommand(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend () -> Any? {
    override suspend operator fun invoke(): kotlin.Unit {
        // The receiver is kept as Any, so a receiver of any other type throws ClassCastException
        // here.
        return (receiver as SalesViewModel).onFilterByOpenSalesCommand()
    }
}
