package ru.melnenia.features.money_operation_by_quick_payments_feature

import ru.melnenia.periphery.drivers.features.quickpayments.ISupportsQuickPaymentsRefundOperation
import ru.melnenia.periphery.models.quickpayments.QPTransaction

/**
 * Возврат транзакции на терминале
 */
internal suspend fun MoneyOperationByQuickPaymentsViewModel.refundTransaction(
    defaultPaymentTerminal: ISupportsQuickPaymentsRefundOperation
): QPTransaction = defaultPaymentTerminal.refundForQuickPaymentsTransaction(
    paramsPrimaryTransactionSource!!,
    paramsTotalSum.value,
    paramsRequestGuid,
    params.metadata
)
