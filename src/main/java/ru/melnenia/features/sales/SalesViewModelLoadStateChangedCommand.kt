/*
 * Callable that forwards one SalesViewModel.LoadStateWithAdapterItemsCount value to
 * onLoadStateChangedCommand() of the SalesViewModel receiver.
 */
package ru.melnenia.features.sales

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 1 and the signature string describe the target method: one
 * LoadStateWithAdapterItemsCount argument and a void result.
 */
private class SalesViewModelLoadStateChangedCommand(receiver: Any) : FunctionReferenceImpl(1, receiver, SalesViewModel::class.java, "onLoadStateChangedCommand", "onLoadStateChangedCommand(Lru/melnenia/features/sales/SalesViewModel\$LoadStateWithAdapterItemsCount;)V", 0), Function1<SalesViewModel.LoadStateWithAdapterItemsCount, Any?> {
    override operator fun invoke(loadStateWithAdapterItemsCount: SalesViewModel.LoadStateWithAdapterItemsCount): Unit {
        return (receiver as SalesViewModel).onLoadStateChangedCommand(loadStateWithAdapterItemsCount)
    }
}
