/*
 * Adapts the view model's quitting confirmation into a plain no-argument callback.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

/**
 * Invoking it only calls back into the view model.
 */
private class MoneyOperationByQuickPaymentsViewModelConfirmQuittingCommand(private val viewModel: MoneyOperationByQuickPaymentsViewModel) :
    () -> Unit {
    override fun invoke() = viewModel.onConfirmQuittingCommand()
}
