package ru.melnenia.features.money_operation_by_quick_payments_feature

import kotlinx.coroutines.CoroutineScope
import ru.melnenia.periphery.models.quickpayments.QPInvoice

/**
 * Тикер отсчёта оставшегося времени жизни инвойса.
 * На каждый тик обновляет стейт.
 */
private class QrTimerJob(
    /** ViewModel, в стейт которой обновляем тик. */
    private val viewModel: MoneyOperationByQuickPaymentsViewModel,
    /** Стартовое значение оставшегося времени. */
    private val remainingAliveTimeInSeconds: Long,
    /** Инвойс для отображения в UI. */
    private val invoice: QPInvoice,
    /** TTL QR-кода в секундах. */
    private val qrTtlInSeconds: Long
) : suspend CoroutineScope.() -> Unit {
    
    /**
     * The receiver scope is unused, and the countdown runs in the calling coroutine.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val countdownTimer = viewModel.createCountdownTimer(duration = remainingAliveTimeInSeconds)
        // collect suspends until the timer flow completes or the coroutine is cancelled, so this
        // job lives as long as the countdown.
        countdownTimer.collect(
            collector = QrTimerCollector(viewModel, invoice, qrTtlInSeconds)
        )
    }

}
