/*
 * Packages the bound view model's onSignatureResetCommand as a () -> Unit, so a reset action can
 * be passed as a plain function.
 */
package ru.melnenia.features.moneyoperationbycard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SignatureResetCommand(
    viewModel: MoneyOperationByCardViewModel
) :
    () -> Unit,
    FunctionReferenceImpl(
        0,
        viewModel,
        MoneyOperationByCardViewModel::class.java,
        "onSignatureResetCommand",
        "onSignatureResetCommand()V",
        0,
    ) {
    /**
     * Each call reaches the same view model instance.
     */
    override fun invoke() {
        (boundReceiver as MoneyOperationByCardViewModel).onSignatureResetCommand()
    }
}
