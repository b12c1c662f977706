/*
 * Three kinds of transaction: payment, cancellation and refund.
 */
package ru.melnenia.mpossdk

enum class TransactionType {
    PAYMENT,
    CANCELLATION,
    REFUND,
}
