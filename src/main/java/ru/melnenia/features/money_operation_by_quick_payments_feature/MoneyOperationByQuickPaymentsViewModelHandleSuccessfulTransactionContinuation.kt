/*
 * Wraps the view model's success handling so the invoice and an optional display can be passed on
 * later as one callable.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import ru.melnenia.periphery.drivers.features.quickpaymentsdisplay.IQuickPaymentsDisplayShowScreensOperations
import ru.melnenia.periphery.models.quickpayments.QPInvoice

private class MoneyOperationByQuickPaymentsViewModelHandleSuccessfulTransactionContinuation(private val viewModel: MoneyOperationByQuickPaymentsViewModel) {

    /**
     * The operator form lets an instance be called like a function, and the display may be null.
     */
    suspend operator fun invoke(
        invoice: QPInvoice,
        quickPaymentsDisplay: IQuickPaymentsDisplayShowScreensOperations?
    ) = viewModel.handleSuccessfulTransaction(invoice, quickPaymentsDisplay)
}
