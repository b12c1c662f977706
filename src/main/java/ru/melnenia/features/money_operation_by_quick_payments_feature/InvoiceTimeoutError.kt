package ru.melnenia.features.money_operation_by_quick_payments_feature

/**
 * Таймаут на выполнение запроса на создание инвойса.
 * Ошибка восстановимая (recoverable); сообщение также пишется в лог.
 */
private class InvoiceTimeoutError(
    /** ViewModel, чьё состояние переводится. */
    private val viewModel: MoneyOperationByQuickPaymentsViewModel,
    /** Сообщение таймаута для UI и логов. */
    private val message: String
) : () -> Unit {

    override fun invoke() {
        viewModel.state.value = State.TimeoutRecoverableError(
            parameters = viewModel.params,
            message = message
        )
        // Logging happens after the state change, so the timeout state is already set even if
        // logging throws.
        viewModel.logError(message)
    }

}
