/*
 * Stores and reads bank and quick-payments transactions kept in one local table of the app
 * database. Syncing and row conversion come from the generic up-syncing base repository, which is
 * given the mappers between domain objects and rows. Each query passes a TransactionType so the
 * DAO returns one kind of row, then maps rows back with the inherited dbToEntityMapper and narrows
 * them to the concrete subtype.
 */
package ru.melnenia.core.repository

import javax.inject.Inject

import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.acquiring.ITransactionBase
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.base.ISyncableDao
import ru.melnenia.core.db.transactions.TransactionDB
import ru.melnenia.core.db.transactions.TransactionType
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator

/**
 * The base class gets the transaction DAO viewed as a syncable DAO plus four mapping functions, in
 * the order its constructor declares them.
 */
class TransactionsRepository @Inject constructor(
    _database: AppDatabase,
    extensionsDescriptorsDiffCalculator: IExtensionsDescriptorsDiffCalculator
) :
    BaseSyncableUpRepository<TransactionDB, ITransactionBase>(
        _database,
        _database.transactionDao() as ISyncableDao<TransactionDB>,
        extensionsDescriptorsDiffCalculator,
        ITransactionBase::toTransactionDb,
        TransactionDB::toTransaction,
        TransactionDB::toSource,
        TransactionDB::toTarget,
    ) {

    suspend fun readBankTransaction(guid: String): BankTransaction? {
        // A missing row, or a row that maps to another subtype, gives null because of the safe
        // cast.
        return _database.transactionDao().read(guid, TransactionType.BANK_TRANSACTION)?.let {
            dbToEntityMapper(it) as? BankTransaction
        }
    }

    suspend fun readQuickPaymentsTransaction(guid: String): QuickPaymentsTransaction? {
        return _database.transactionDao().read(guid, TransactionType.QUICK_PAYMENTS_TRANSACTION)
            ?.let {

                dbToEntityMapper(it) as? QuickPaymentsTransaction
            }
    }

    /**
     * Finds one quick-payments transaction by its transaction id within a terminal, or null.
     */
    suspend fun searchForQuickPaymentsTransaction(
        terminalGuid: String,
        transactionId: String
    ): QuickPaymentsTransaction? {
        return _database.transactionDao().searchForTransactionByTransactionId(
            terminalGuid,
            transactionId,
            TransactionType.QUICK_PAYMENTS_TRANSACTION
        )?.let {
            dbToEntityMapper(it) as? QuickPaymentsTransaction
        }
    }

    /**
     * Pages bank transactions with one reference retrieval number, newest update first; offset 20
     * with limit 10 asks for rows 21 to 30.
     */
    suspend fun searchForBankTransactions(
        terminalGuid: String,
        referenceRetrievalNumber: String,
        offset: Int,
        limit: Int
    ): List<BankTransaction> {
        return _database.transactionDao()
            .searchForTransactionsByRRNOrderedByUpdatedAtDesc(
                terminalGuid,
                referenceRetrievalNumber,
                TransactionType.BANK_TRANSACTION,
                offset,
                limit
            )
            .map { dbToEntityMapper(it) as BankTransaction }
    }

    /**
     * Unlike the single reads, list results use a plain cast, so each mapped row must be of the
     * requested subtype.
     */
    suspend fun listQuickPaymentsTransactionsForTerminalGuid(terminalGuid: String): List<QuickPaymentsTransaction> {
        return _database.transactionDao().listTransactionsForTerminalGuid(
            terminalGuid,
            TransactionType.QUICK_PAYMENTS_TRANSACTION
        )
            .map { dbToEntityMapper(it) as QuickPaymentsTransaction }
    }

    suspend fun listBankTransactionsForTerminalGuid(terminalGuid: String): List<BankTransaction> {
        return _database.transactionDao().listTransactionsForTerminalGuid(
            terminalGuid,
            TransactionType.BANK_TRANSACTION
        )
            .map { dbToEntityMapper(it) as BankTransaction }
    }

    /**
     * Clears every transaction of both types for all terminals, since the DAO call takes no
     * filter.
     */
    suspend fun deleteAll() {
        _database.transactionDao().deleteAll()
    }

}
