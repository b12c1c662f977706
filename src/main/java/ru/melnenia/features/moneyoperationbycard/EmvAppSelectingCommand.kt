/*
 * Wraps onEmvAppSelectedCommand of a bound view model as an (Int) -> Unit value, so the chosen app
 * index reaches the view model unchanged.
 */
package ru.melnenia.features.moneyoperationbycard

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EmvAppSelectingCommand(
    viewModel: MoneyOperationByCardViewModel
) :
    (Int) -> Unit,
    FunctionReferenceImpl(
        1,
        viewModel,
        MoneyOperationByCardViewModel::class.java,
        "onEmvAppSelectedCommand",
        "onEmvAppSelectedCommand(I)V",
        0,
    ) {
    /**
     * The cast cannot fail, because the constructor binds only a view model.
     */
    override fun invoke(selectedAppIndex: Int) {
        (boundReceiver as MoneyOperationByCardViewModel).onEmvAppSelectedCommand(selectedAppIndex)
    }
}
