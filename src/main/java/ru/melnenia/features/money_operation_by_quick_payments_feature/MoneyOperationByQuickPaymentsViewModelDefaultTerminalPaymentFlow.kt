/*
 * Starts the payment flow with the QR display as a coroutine block on the default terminal.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import kotlinx.coroutines.CoroutineScope

import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal
import ru.melnenia.periphery.drivers.features.quickpayments.ISupportsBaseQuickPaymentsOperations

/**
 * The terminal is nullable here, but the cast below needs it to be present.
 */
private class MoneyOperationByQuickPaymentsViewModelDefaultTerminalPaymentFlow(
    private val viewModel: MoneyOperationByQuickPaymentsViewModel,
    private val defaultPaymentTerminal: IQuickPaymentsTerminal?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun CoroutineScope.invoke() {
        // The terminal must be non-null and implement ISupportsBaseQuickPaymentsOperations, or the
        // `as` cast throws.
        viewModel.paymentFlowWithQpDisplay(defaultPaymentTerminal as ISupportsBaseQuickPaymentsOperations)
    }
}
