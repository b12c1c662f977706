/*
 * Callable handler for refund failures with an unknown result. Invoking it sets a recoverable
 * error state with the exception's message, or the unknown-result default text, and its code.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.QuickPaymentsExceptionBase

/**
 * Обработчик Recoverable-ошибки возврата платежа
 */
class MoneyOperationByQuickPaymentsViewModelRefundRecoverableError (
    private val viewModel: MoneyOperationByQuickPaymentsViewModel,
    private val e: QuickPaymentsExceptionBase
) : () -> Unit {
    override fun invoke() {
        viewModel.state.value = State.RecoverableError(
            params = viewModel.params,
            message = e.message
                ?: viewModel.stringResolver.getString(R.string.quick_payments_unknown_result_default_error),
            errorCode = e.code
        )
    }
}
