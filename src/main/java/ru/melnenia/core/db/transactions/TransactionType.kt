/*
 * Separates bank and quick-payment records within one shared table.
 */
package ru.melnenia.core.db.transactions

enum class TransactionType {
    BANK_TRANSACTION,
    QUICK_PAYMENTS_TRANSACTION
}
