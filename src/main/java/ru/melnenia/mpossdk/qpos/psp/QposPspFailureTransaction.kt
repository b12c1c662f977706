/*
 * Holds a failed transaction's type, amount and registration time for PspFailureTransaction, plus
 * a QPOS-specific uuid.
 */
package ru.melnenia.mpossdk.qpos.psp

import ru.melnenia.mpossdk.TransactionType
import ru.melnenia.mpossdk.psp.PspFailureTransaction

internal class QposPspFailureTransaction(
    override val transactionType: TransactionType,
    override val amount: Long,
    override val registeredAt: String,

    val uuid: String
) : PspFailureTransaction
