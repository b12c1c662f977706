/*
 * Holds the result of a refund calculation: the sum to refund, the session total, one aggregated
 * refund entry each for cash and cashless payments, and lists of refund entries for card and quick
 * payments.
 */
package ru.melnenia.splitrefund

import ru.melnenia.api.models.Money

data class RefundCalculationResult(
    val sumToRefund: Money,
    val totalSessionSum: Money,
    val aggregatedRefundForCashPayments: RefundForPaymentPart?,
    val refundsForCardPayments: List<RefundForPaymentPart>?,
    val aggregatedRefundForCashlessPayments: RefundForPaymentPart?,
    val refundsForQuickPayments: List<RefundForPaymentPart>?,
    val hasCompletedAnyRefundInCurrentSession: Boolean
)
