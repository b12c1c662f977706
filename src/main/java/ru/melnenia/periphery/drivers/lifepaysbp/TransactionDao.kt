/*
 * Room queries over the transactions table, reached through TransactionDatabase.transactionDao().
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
internal interface TransactionDao {
    @Query("SELECT * FROM transactions")
    suspend fun selectAll(): List<DBTransaction>

    @Query("DELETE FROM transactions")
    suspend fun deleteAll()

    /**
     * Keeps the countOfLastRecords newest rows by created and deletes the rest. With 0 the
     * subquery is empty, so NOT IN matches and deletes every row.
     */
    @Query("DELETE FROM transactions WHERE request_id NOT IN (SELECT request_id FROM transactions ORDER BY created DESC LIMIT :countOfLastRecords)")
    suspend fun deleteAllExceptLastRecords(countOfLastRecords: Int)

    @Query("SELECT COUNT(*) FROM transactions")
    suspend fun count(): Int

    /**
     * Returns null when no row has this request_id.
     */
    @Query("SELECT * FROM transactions WHERE request_id = :requestId")
    suspend fun selectByRequestId(requestId: String): DBTransaction?

    @Query("SELECT * FROM transactions WHERE result_payload = :paylod")
    suspend fun selectByPayload(paylod: String): DBTransaction?

    @Query("DELETE FROM transactions WHERE request_id = :requestId")
    suspend fun deleteByRequestId(requestId: String): Int

    /**
     * Returns the newest rows first, at most count of them.
     */
    @Query("SELECT * FROM transactions ORDER BY created DESC LIMIT :count")
    suspend fun selectLastRecords(count: Int): List<DBTransaction>

    @Insert
    suspend fun insert(transaction: DBTransaction): Long
}
