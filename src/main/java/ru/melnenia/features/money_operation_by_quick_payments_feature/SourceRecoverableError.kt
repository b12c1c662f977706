/*
 * Callable that, when invoked, moves the view model into a recoverable error state built from its
 * params and the given exception. It keeps no state between calls.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.QuickPaymentsExceptionBase

/**
 * Восстановимая ошибка при получении результата оплаты.
 */
private class SourceRecoverableError(
    /** ViewModel, чьё состояние переводится. */
    private val viewModel: MoneyOperationByQuickPaymentsViewModel,
    /** Исключение с кодом ошибки. */
    private val exception: QuickPaymentsExceptionBase
) : () -> Unit {

    override fun invoke() {
        // A null exception message falls back to the unknown-result default string, not the common
        // default that the non-recoverable error classes use. The exception's code is passed
        // through unchanged.
        viewModel.state.value = State.RecoverableError(
            params = viewModel.params,
            message = exception.message ?: viewModel.stringResolver.getString(R.string.quick_payments_unknown_result_default_error),
            errorCode = exception.code
        )
    }

}
