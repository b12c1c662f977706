/*
 * Holds display data for a finalized operation: amounts are preformatted strings, and operation
 * number, remaining amount and QR code may be null.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.uimodel

data class MoneyOperationFinalizationUiModel(
    val operationNumber: String?,
    val totalSum: String,
    val remainingAmount: String?,
    val moneyOperationType: MoneyOperationType,
    val moneyOperations: List<MoneyOperationInfo>,
    val qrCode: String?,
    val state: FinalizationState
)
