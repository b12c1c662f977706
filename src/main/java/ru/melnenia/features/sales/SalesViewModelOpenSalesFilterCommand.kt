/*
 * Callable object that runs onOpenSalesFilter() on the SalesViewModel receiver when invoked
 * without arguments.
 */
package ru.melnenia.features.sales

import kotlin.jvm.internal.FunctionReferenceImpl

private class SalesViewModelOpenSalesFilterCommand(receiver: Any) : FunctionReferenceImpl(0, receiver, SalesViewModel::class.java, "onOpenSalesFilter", "onOpenSalesFilter()V", 0), Function0<Any?> {
    override operator fun invoke(): Unit {
        return (receiver as SalesViewModel).onOpenSalesFilter()
    }
}
