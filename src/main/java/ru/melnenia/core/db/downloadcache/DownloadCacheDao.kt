/*
 * Caches a download run's entities under one transactionGuid: they are written in bulk, read back
 * oldest first in limited batches, then deleted per record, per run or entirely.
 */
package ru.melnenia.core.db.downloadcache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.threeten.bp.OffsetDateTime

@Dao
interface DownloadCacheDao {

    /**
     * The oldest records of the run come first.
     */
    @Query("SELECT * FROM downloadcachedb WHERE transactionGuid = :transactionGuid ORDER BY createdAt ASC LIMIT :limit")
    suspend fun load(transactionGuid: String, limit: Int): List<DownloadCacheDB>

    /**
     * Rows with an existing guid are overwritten, and one row id comes back per item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun createMany(items: List<DownloadCacheDB>): List<Long>

    /**
     * Rows are matched by guid only, and the count of deleted rows is returned.
     */
    @Delete
    suspend fun deleteMany(items: List<DownloadCacheDB>): Int

    @Query("DELETE FROM downloadcachedb WHERE transactionGuid = :transactionGuid")
    suspend fun deleteAllWithTransactionGuid(transactionGuid: String)

    @Query("DELETE FROM downloadcachedb")
    suspend fun deleteAll()

    /**
     * The cutoff is exclusive, so a record created exactly at date is not returned.
     */
    @Query("SELECT * FROM downloadcachedb WHERE type = :type AND transactionGuid = :transactionGuid AND createdAt < :date")
    suspend fun findByTypeAndTransactionGuidOlderThan(type: String, transactionGuid: String, date: OffsetDateTime): List<DownloadCacheDB>
}
