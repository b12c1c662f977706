package ru.melnenia.features.money_operation_by_quick_payments_feature

import kotlinx.coroutines.flow.FlowCollector
import ru.melnenia.periphery.models.quickpayments.QPInvoice

/**
 * Collector тикера: обновляет state новым `remainingAliveTimeInSeconds`.
 */
internal class QrTimerCollector(
    /** ViewModel, в стейт которой пишется новое значение. */
    private val viewModel: MoneyOperationByQuickPaymentsViewModel,
    /** Инвойс для отображения в UI. */
    private val invoice: QPInvoice,
    /** TTL QR-кода в секундах. */
    private val qrTtlInSeconds: Long
) : FlowCollector<Long> {

    /**
     * Each tick rebuilds the whole waiting state from params and the fixed invoice payload and
     * TTL, so only the remaining seconds change between emissions.
     */
    override suspend fun emit(value: Long) {
        viewModel.state.value = State.WaitingForQPTransaction(
            params = viewModel.params,
            urlBasedPayload = invoice.urlBasedPayload,
            remainingAliveTimeInSeconds = value,
            qrTtlInSeconds = qrTtlInSeconds
        )
    }

}
