/*
 * Lists the three card money operations: payment, refund and cancellation.
 */
package ru.melnenia.features.moneyoperationbycard

enum class CardOperationType {
    PAYMENT, REFUND, CANCELLATION
}
