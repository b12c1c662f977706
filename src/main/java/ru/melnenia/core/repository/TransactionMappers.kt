/*
 * Maps transaction models to TransactionDB rows and back, in the same way as the terminal mappers.
 * The stored TransactionType selects the class GSON parses into, and writing fills the
 * type-specific key columns from the model's own fields.
 */
package ru.melnenia.core.repository

import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.db.transactions.TransactionDB
import ru.melnenia.core.db.transactions.TransactionType

private fun transactionFromJson(type: TransactionType, json: String): ITransactionBase{
    val clazz = when(type){
        TransactionType.BANK_TRANSACTION -> BankTransaction::class.java
        TransactionType.QUICK_PAYMENTS_TRANSACTION -> QuickPaymentsTransaction::class.java
    }

    return GSONConverter.fromJSON(json,clazz) as ITransactionBase
}


fun TransactionDB.toTransaction() = transactionFromJson(this.type, this.snapshotEntityString)


/**
 * Bank transactions put the reference retrieval number in the second argument and leave the fourth
 * null; quick-payment transactions do the opposite, using transactionId. The third argument is the
 * linked terminal's guid, or null when no terminal is attached. Any other class throws
 * IllegalArgumentException.
 */
fun ITransactionBase.toTransactionDb(): TransactionDB =
    when(this){
        is BankTransaction -> TransactionDB(
            this.guid,
            this.referenceRetrievalNumber,
            this.bankTerminal?.guid,
            null,
            TransactionType.BANK_TRANSACTION,
            this.toJSON(),
            this.toJSON(),
            null,
            this.createdAt,
            this.updatedAt,
            this.deletedAt
        )

        is QuickPaymentsTransaction -> TransactionDB(
            this.guid,
            null,
            this.quickPaymentsTerminal?.guid,
            this.transactionId,
            TransactionType.QUICK_PAYMENTS_TRANSACTION,
            this.toJSON(),
            this.toJSON(),
            null,
            this.createdAt,
            this.updatedAt,
            this.deletedAt
        )
        else -> throw IllegalArgumentException()
    }

/**
 * This reads entityString; toTransaction and toTarget read snapshotEntityString instead.
 */
fun TransactionDB.toSource() = transactionFromJson(this.type, this.entityString)

fun TransactionDB.toTarget() = transactionFromJson(this.type, this.snapshotEntityString)
