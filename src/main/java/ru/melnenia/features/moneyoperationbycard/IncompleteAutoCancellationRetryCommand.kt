/*
 * Packages onIncompleteAutoCancellationRetryCommand of a bound view model as a () -> Unit, so a
 * retry action can be handed around as a plain function.
 */
package ru.melnenia.features.moneyoperationbycard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class IncompleteAutoCancellationRetryCommand(
    viewModel: MoneyOperationByCardViewModel
) :
    () -> Unit,
    FunctionReferenceImpl(
        0,
        viewModel,
        MoneyOperationByCardViewModel::class.java,
        "onIncompleteAutoCancellationRetryCommand",
        "onIncompleteAutoCancellationRetryCommand()V",
        0,
    ) {
    /**
     * The arity of 0 passed to the super call matches this parameterless invoke.
     */
    override fun invoke() {
        (boundReceiver as MoneyOperationByCardViewModel).onIncompleteAutoCancellationRetryCommand()
    }
}
