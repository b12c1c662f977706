/*
 * Callable refund-timeout handler. Invoking it sets a timeout recoverable error state with the
 * given message, then logs that message as a failure.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

/**
 * Обработчик таймаута возврата платежа
 */
class MoneyOperationByQuickPaymentsViewModelRefundTimeout (
    private val viewModel: MoneyOperationByQuickPaymentsViewModel,
    private val message: String
): () -> Unit {
    override fun invoke() {
        viewModel.state.value = State.TimeoutRecoverableError(
            params = viewModel.params,
            message = message
        )
        viewModel.logError(message)
    }
}
