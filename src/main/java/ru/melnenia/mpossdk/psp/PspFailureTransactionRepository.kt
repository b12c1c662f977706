/*
 * Exposes the last failed transaction, if any, and lets callers clear it.
 */
package ru.melnenia.mpossdk.psp

interface PspFailureTransactionRepository {
    val lastFailureTransaction: PspFailureTransaction?
    fun clearLastFailureTransaction()
}
