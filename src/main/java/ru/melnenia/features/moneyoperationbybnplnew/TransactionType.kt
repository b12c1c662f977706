/*
 * Lists the two kinds of money operation: payment and refund.
 */
package ru.melnenia.features.moneyoperationbybnplnew

enum class TransactionType {
    PAYMENT, REFUND
}
