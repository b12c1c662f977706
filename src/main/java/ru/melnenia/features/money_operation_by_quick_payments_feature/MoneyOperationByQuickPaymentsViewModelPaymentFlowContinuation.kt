/*
 * Holds a reference to the view model's paymentFlow so it can be resumed with a terminal and an
 * optional display.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import ru.melnenia.periphery.drivers.features.quickpayments.ISupportsBaseQuickPaymentsOperations
import ru.melnenia.periphery.drivers.features.quickpaymentsdisplay.IQuickPaymentsDisplayShowScreensOperations

private class MoneyOperationByQuickPaymentsViewModelPaymentFlowContinuation(private val viewModel: MoneyOperationByQuickPaymentsViewModel) {

    /**
     * Passes both arguments through unchanged, and the display may be null.
     */
    suspend operator fun invoke(
        defaultPaymentTerminal: ISupportsBaseQuickPaymentsOperations,
        quickPaymentsDisplay: IQuickPaymentsDisplayShowScreensOperations?
    ) = viewModel.paymentFlow(defaultPaymentTerminal, quickPaymentsDisplay)
}
