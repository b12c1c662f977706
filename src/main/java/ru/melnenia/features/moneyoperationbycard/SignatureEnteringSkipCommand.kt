/*
 * Wraps onSignatureEnteringSkipCommand of a bound view model as a no-argument function value.
 */
package ru.melnenia.features.moneyoperationbycard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SignatureEnteringSkipCommand(
    viewModel: MoneyOperationByCardViewModel
) :
    () -> Unit,
    FunctionReferenceImpl(
        0,
        viewModel,
        MoneyOperationByCardViewModel::class.java,
        "onSignatureEnteringSkipCommand",
        "onSignatureEnteringSkipCommand()V",
        0,
    ) {
    /**
     * The cast always holds, because only a view model is ever bound.
     */
    override fun invoke() {
        (boundReceiver as MoneyOperationByCardViewModel).onSignatureEnteringSkipCommand()
    }
}
