/*
 * Sets a non-recoverable error when the default terminal lacks refund operations, and then logs
 * it.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

private class MoneyOperationByQuickPaymentsViewModelTerminalNotSupportedRefundError(private val viewModel: MoneyOperationByQuickPaymentsViewModel) :
    () -> Unit {
    override fun invoke() {
        // The state is set first, with a refund-specific message from the string resolver.
        viewModel.state.value = State.NonRecoverableError(
            params = viewModel.params,
            message = viewModel.stringResolver.getString(R.string.quick_payments_terminal_was_not_supported_refund_operations_error)
        )

        viewModel.logError(
            errorDescription = "DEFAULT_QUICK_PAYMENT_TERMINAL_DON_T_SUPPORT_BASE_OPERATIONS"
        )
    }
}
