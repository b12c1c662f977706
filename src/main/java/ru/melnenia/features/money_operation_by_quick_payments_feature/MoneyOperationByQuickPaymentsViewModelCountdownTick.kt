package ru.melnenia.features.money_operation_by_quick_payments_feature

import kotlinx.coroutines.delay

private class MoneyOperationByQuickPaymentsViewModelCountdownTick : suspend (Long) -> Unit {

    // Each countdown tick waits one second
    override suspend fun invoke(secondsLeft: Long) = delay(1000)
}
