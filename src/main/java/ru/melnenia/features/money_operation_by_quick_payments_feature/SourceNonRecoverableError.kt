/*
 * Callable that, when invoked, replaces the view model's state with a non-recoverable error state
 * carrying the view model's params, a message and the exception's code. It holds no state of its
 * own.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.QuickPaymentsExceptionBase

/**
 * Терминальная ошибка при получении результата оплаты.
 */
private class SourceNonRecoverableError(
    /** ViewModel, чьё состояние переводится. */
    private val viewModel: MoneyOperationByQuickPaymentsViewModel,
    /** Исключение с кодом ошибки. */
    private val exception: QuickPaymentsExceptionBase
) : () -> Unit {

    override fun invoke() {
        // The exception's message takes precedence. Only a null message falls back to the common
        // default error string, and the exception's code is forwarded unchanged.
        viewModel.state.value = State.NonRecoverableError(
            params = viewModel.params,
            message = exception.message ?: viewModel.stringResolver.getString(R.string.quick_payments_common_default_error),
            errorCode = exception.code
        )
    }

}
