/*
 * Turns a quick payments exception raised during invoicing into a recoverable error state.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.QuickPaymentsExceptionBase

private class MoneyOperationByQuickPaymentsViewModelPaymentFlowInvoiceError(
    private val viewModel: MoneyOperationByQuickPaymentsViewModel,
    private val e: QuickPaymentsExceptionBase
) :
    () -> Unit {
    override fun invoke() {

        // If the exception has no message, a default string is shown, and the exception's code is
        // always carried as errorCode.
        viewModel.state.value = State.RecoverableError(
            params = viewModel.params,
            message = e.message
                ?: viewModel.stringResolver.getString(R.string.quick_payments_unknown_result_default_error),
            errorCode = e.code
        )

    }
}
