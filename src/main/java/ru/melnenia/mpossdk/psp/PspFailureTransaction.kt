/*
 * Holds the type, amount and registration time of a failed transaction.
 */
package ru.melnenia.mpossdk.psp

import ru.melnenia.mpossdk.TransactionType

interface PspFailureTransaction {
    val transactionType: TransactionType
    val amount: Long
    val registeredAt: String
}
