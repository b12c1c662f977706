/*
 * Puts the screen into a non-recoverable error when no default quick payments terminal exists, and
 * then logs it.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

private class MoneyOperationByQuickPaymentsViewModelNoDefaultTerminalError(private val viewModel: MoneyOperationByQuickPaymentsViewModel) :
    () -> Unit {
    override fun invoke() {
        // The state is set before the log call, so the user sees the error even if logging fails.
        viewModel.state.value = State.NonRecoverableError(
            params = viewModel.params,
            message = viewModel.stringResolver.getString(R.string.quick_payments_terminal_was_not_found_error)
        )

        viewModel.logError(
            errorDescription = "NO_DEFAULT_QUICK_PAYMENT_TERMINAL"
        )
    }
}
