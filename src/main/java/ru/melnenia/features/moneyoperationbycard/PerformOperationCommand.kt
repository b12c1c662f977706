/*
 * Wraps the suspending onPerformOperationCommand of a bound view model as a suspend () -> Unit
 * value.
 */
package ru.melnenia.features.moneyoperationbycard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PerformOperationCommand(
    viewModel: MoneyOperationByCardViewModel
) :
    suspend () -> Unit,
    FunctionReferenceImpl(
        1,
        viewModel,
        MoneyOperationByCardViewModel::class.java,
        "onPerformOperationCommand",
        "onPerformOperationCommand(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0,
    ) {
    /**
     * Arity 1 counts the Continuation shown in the signature string, yet callers pass nothing, and
     * this call suspends for as long as the view model's handler does.
     */
    override suspend fun invoke() {
        (boundReceiver as MoneyOperationByCardViewModel).onPerformOperationCommand()
    }
}
