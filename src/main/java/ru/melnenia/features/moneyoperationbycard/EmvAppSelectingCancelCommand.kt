/*
 * Wraps the view model's EMV application cancel handler as a no-argument function.
 */
package ru.melnenia.features.moneyoperationbycard

class EmvAppSelectingCancelCommand(private val viewModel: MoneyOperationByCardViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onEmvAppSelectingCanceledCommand()
    }
}
