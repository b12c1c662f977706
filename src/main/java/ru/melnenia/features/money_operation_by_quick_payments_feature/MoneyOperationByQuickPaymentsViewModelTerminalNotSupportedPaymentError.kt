/*
 * Sets a non-recoverable error when the default terminal lacks base payment operations, and then
 * logs it.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

private class MoneyOperationByQuickPaymentsViewModelTerminalNotSupportedPaymentError(private val viewModel: MoneyOperationByQuickPaymentsViewModel) :
    () -> Unit {
    override fun invoke() {
        // The state is set first, and the message comes from the string resolver.
        viewModel.state.value = State.NonRecoverableError(
            params = viewModel.params,
            message = viewModel.stringResolver.getString(R.string.quick_payments_terminal_was_not_supported_payment_operations_error)
        )

        viewModel.logError(
            errorDescription = "DEFAULT_QUICK_PAYMENT_TERMINAL_DON_T_SUPPORT_BASE_OPERATIONS"
        )
    }
}
