/*
 * Suspending callable that takes a Sale and hands it to onGoToSaleCommand() of the SalesViewModel
 * given as receiver.
 */
package ru.melnenia.features.sales

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.melnenia.api.models.deals.Sale

private class SalesViewModelGoToSaleCommand(receiver: Any) : FunctionReferenceImpl(2, receiver, SalesViewModel::class.java, "onGoToSaleCommand", "onGoToSaleCommand(Lru/melnenia/api/models/deals/Sale;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Sale) -> Any? {
    override suspend operator fun invoke(sale: Sale): kotlin.Unit {
        // A receiver of any other type fails this cast.
        return (receiver as SalesViewModel).onGoToSaleCommand(sale)
    }
}
