/*
 * Exposes the bound view model's onSignatureEnteringContinueCommand as a () -> Unit value for code
 * that accepts plain functions.
 */
package ru.melnenia.features.moneyoperationbycard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SignatureEnteringContinueCommand(
    viewModel: MoneyOperationByCardViewModel
) :
    () -> Unit,
    FunctionReferenceImpl(
        0,
        viewModel,
        MoneyOperationByCardViewModel::class.java,
        "onSignatureEnteringContinueCommand",
        "onSignatureEnteringContinueCommand()V",
        0,
    ) {
    /**
     * Forwards each call to the single view model bound at construction.
     */
    override fun invoke() {
        (boundReceiver as MoneyOperationByCardViewModel).onSignatureEnteringContinueCommand()
    }
}
