/*
 * Keeps payment transactions in a local database chosen by id, and runs every database call on the
 * IO dispatcher so suspending callers do not block. Transactions are turned into database rows
 * when saved and back into transactions when read. Lookups go by request id or by an invoice's URL
 * payload, and a capacity check trims old rows once their count grows past a limit.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.periphery.models.quickpayments.QPInvoice

internal class TransactionRepository(id: String, context: Context, private val _logger: Logger) {
    /**
     * Obtained once per repository from TransactionDatabase.getInstance, and every method takes
     * its DAO from it.
     */
    private var _database: TransactionDatabase = TransactionDatabase.getInstance(context = context, id = id)

    /**
     * When no row has this request id, the delete removes nothing and the call acts as a plain
     * insert.
     */
    suspend fun saveOrUpdate(transaction: Transaction) {
        _logger.log("[Repository] saveOrUpdate(transaction: $transaction)")

        withContext(Dispatchers.IO) {
            val dao = _database.transactionDao()
            val dbTransaction = transaction.toDBTransaction()

            // The DAO inserts with ABORT: an update replaces the row kept under the same request id.
            dao.deleteByRequestId(dbTransaction.requestId)
            dao.insert(dbTransaction)
        }
    }

    suspend fun get(requestId: String): Transaction? {
        return withContext(Dispatchers.IO) {
            _logger.log("[Repository] get(requestId: $requestId)")

            val dao = _database.transactionDao()

            dao.selectByRequestId(requestId = requestId)?.let { dbTransaction ->
                dbTransaction.toTransaction()
            }
        }
    }

    /**
     * Returns null when no row matches the payload, and also when the stored transaction converts
     * to something other than a Payment, because of the safe cast.
     */
    suspend fun get(invoice: QPInvoice): Payment? {
        return withContext(Dispatchers.IO) {
            _logger.log("[Repository] get(invoice: [payload: ${invoice.urlBasedPayload}])")

            val dao = _database.transactionDao()

            dao.selectByPayload(paylod = invoice.urlBasedPayload)?.let { dbTransaction ->
                dbTransaction.toTransaction()
            } as? Payment
        }
    }

    suspend fun deleteAll() {
        withContext(Dispatchers.IO) {
            _logger.log("[Repository] deleteAll()")

            val dao = _database.transactionDao()

            dao.deleteAll()
        }
    }

    suspend fun checkCacheCapacityAndClearIfNeed(maxCapacity: Int, minCapacity: Int) {
        withContext(Dispatchers.IO) {
            _logger.log("[Repository] checkCacheCapacityAndClearIfNeed(" +
                    "maxCapacity: $maxCapacity, " +
                    "minCapacity: $minCapacity)"
            )

            val dao = _database.transactionDao()
            val transactionsCount = dao.count().toInt()

            _logger.log("[Repository] records count: $transactionsCount")

            // Trimming starts only when the count is strictly above maxCapacity. For example, with
            // maxCapacity 100 and minCapacity 50, 101 rows are cut to the last 50 as the DAO
            // orders them, while exactly 100 rows are left alone.
            if (transactionsCount > maxCapacity) {
                _logger.log("[Repository] deleteAllExceptLastRecords(countOfLastRecords: $minCapacity)")

                val daoForDelete = _database.transactionDao()

                daoForDelete.deleteAllExceptLastRecords(countOfLastRecords = minCapacity)
            }
        }
    }

}
