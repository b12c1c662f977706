/*
 * Shows the invoice's QR payload with the total amount on the quick payments display, if one is
 * present.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import ru.melnenia.periphery.drivers.features.quickpaymentsdisplay.IQuickPaymentsDisplayShowScreensOperations
import ru.melnenia.periphery.models.quickpayments.QPInvoice

private class MoneyOperationByQuickPaymentsViewModelPaymentFlowQrScreen(
    private val quickPaymentsDisplay: IQuickPaymentsDisplayShowScreensOperations?,
    private val invoice: QPInvoice,
    private val viewModel: MoneyOperationByQuickPaymentsViewModel
) :
    suspend () -> Unit {
    override suspend fun invoke() {
        // When the display is null, the safe call skips the call and no screen is shown. Amount
        // and currency are read from paramsTotalSum.
        quickPaymentsDisplay?.showQrScreen(
            urlBasedPayload = invoice.urlBasedPayload,
            amount = viewModel.paramsTotalSum.value,
            currency = viewModel.paramsTotalSum.currency
        )
    }
}
