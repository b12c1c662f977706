/*
 * Asks the terminal for a quick payments invoice built from the view model's parameters.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import kotlinx.coroutines.CoroutineScope

import ru.melnenia.periphery.drivers.features.quickpayments.ISupportsBaseQuickPaymentsOperations
import ru.melnenia.periphery.models.quickpayments.QPInvoice

private class MoneyOperationByQuickPaymentsViewModelPaymentFlowInvoiceRequest(
    private val defaultPaymentTerminal: ISupportsBaseQuickPaymentsOperations,
    private val viewModel: MoneyOperationByQuickPaymentsViewModel
) :
    suspend CoroutineScope.() -> QPInvoice {
    /**
     * The suspend extension type is implemented through an ordinary first parameter, and the scope
     * is not used. Amount and currency both come from paramsTotalSum. Any exception from the
     * terminal reaches the caller.
     */
    override suspend fun invoke(p1: CoroutineScope) = defaultPaymentTerminal.requestQuickPaymentsInvoice(
        amount = viewModel.paramsTotalSum.value,
        currency = viewModel.paramsTotalSum.currency,
        purpose = viewModel.purpose,
        requestGuid = viewModel.paramsRequestGuid,
        metaData = viewModel.params.metadata,
        qrTtl = viewModel.params.qrTtl
    )
}
