/*
 * Callable handler for refund failures. Invoking it sets the view model's state to a
 * non-recoverable error with the exception's message, or the common default text, and its code.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.QuickPaymentsExceptionBase

/**
 * Обработчик NonRecoverable-ошибки возврата платежа
 */
class MoneyOperationByQuickPaymentsViewModelRefundNonRecoverableError (
    private val viewModel: MoneyOperationByQuickPaymentsViewModel,
    private val e: QuickPaymentsExceptionBase
) : () -> Unit {
    override fun invoke() {
        viewModel.state.value = State.NonRecoverableError(
            params = viewModel.params,
            message = e.message
                ?: viewModel.stringResolver.getString(R.string.quick_payments_common_default_error),
            errorCode = e.code
        )
    }
}
