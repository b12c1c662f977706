/*
 * Suspending callable that asks the SalesViewModel receiver for a page of sales and returns its
 * sale items unchanged.
 */
package ru.melnenia.features.sales

import kotlin.jvm.internal.FunctionReferenceImpl

private class SalesViewModelLoadMoreSales(receiver: Any) : FunctionReferenceImpl(3, receiver, SalesViewModel::class.java, "onLoadMoreSalesCommand", "onLoadMoreSalesCommand(IILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Int, Int) -> Any? {
    /**
     * The page number and the page size are passed on in this order, without checks.
     */
    override suspend operator fun invoke(page: Int, pageSize: Int): List<SaleItemBase.SaleViewModel> {
        return (receiver as SalesViewModel).onLoadMoreSalesCommand(
            page,
            pageSize
        )
    }
}
