/*
 * Operation data for BNPL: type, total, vendor, and whether refund-by-error completion is offered,
 * which is false by default.
 */
package ru.melnenia.features.moneyoperationbybnplnew

import ru.melnenia.api.models.Money

data class MoneyOperationByBNPLParams(
    val transactionType: TransactionType,
    val totalSum: Money,
    val vendor: String,
    val isRefundByErrorCompletionAvailable: Boolean = false
)
