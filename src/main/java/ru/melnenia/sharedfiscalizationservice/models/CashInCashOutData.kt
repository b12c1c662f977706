/*
 * Only amount is required; receiver and reason default to null when omitted.
 */
package ru.melnenia.sharedfiscalizationservice.models

data class CashInCashOutData(
    val amount: Double,
    val receiver: String? = null,
    val reason: String? = null
)
