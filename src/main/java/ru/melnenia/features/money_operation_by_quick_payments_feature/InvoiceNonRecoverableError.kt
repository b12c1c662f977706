/*
 * Callable that, when invoked, replaces the view model's state with a non-recoverable error state
 * built from the view model's params and the given exception. It keeps no state of its own and
 * does all its work in one assignment.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.QuickPaymentsExceptionBase

/**
 * Перманентная ошибка при создании QR-инвойса.
 */
private class InvoiceNonRecoverableError(
    /** ViewModel, чьё состояние переводится. */
    private val viewModel: MoneyOperationByQuickPaymentsViewModel,
    /** Исключение с кодом ошибки. */
    private val exception: QuickPaymentsExceptionBase
) : () -> Unit {

    override fun invoke() {
        // The exception's message is used when present. Only a null message falls back to the
        // common default error string. The exception's code is passed through either way.
        viewModel.state.value = State.NonRecoverableError(
            parameters = viewModel.params,
            errorMessage = exception.message ?: viewModel.stringResolver.getString(R.string.quick_payments_common_default_error),
            errorCode = exception.code
        )
    }

}
