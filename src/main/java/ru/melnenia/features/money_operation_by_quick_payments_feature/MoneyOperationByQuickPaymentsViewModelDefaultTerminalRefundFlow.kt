/*
 * Starts the refund flow as a coroutine block on the default terminal.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import kotlinx.coroutines.CoroutineScope

import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal
import ru.melnenia.periphery.drivers.features.quickpayments.ISupportsQuickPaymentsRefundOperation

/**
 * Mirrors the payment flow class, but needs refund support instead of base operations.
 */
private class MoneyOperationByQuickPaymentsViewModelDefaultTerminalRefundFlow(
    private val viewModel: MoneyOperationByQuickPaymentsViewModel,
    private val defaultPaymentTerminal: IQuickPaymentsTerminal?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun CoroutineScope.invoke() {
        // The terminal must be non-null and implement ISupportsQuickPaymentsRefundOperation, or
        // the `as` cast throws.
        viewModel.refundFlow(defaultPaymentTerminal as ISupportsQuickPaymentsRefundOperation)
    }
}
