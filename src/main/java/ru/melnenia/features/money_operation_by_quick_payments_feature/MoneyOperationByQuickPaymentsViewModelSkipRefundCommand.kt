/*
 * Callable wrapper that runs the view model's skip-refund command when invoked.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

class MoneyOperationByQuickPaymentsViewModelSkipRefundCommand (
    private val viewModel: MoneyOperationByQuickPaymentsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onSkipRefundCommand()
    }
}
