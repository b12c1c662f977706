/*
 * Room data-access interface for the SharedFiscalization table, keyed by receiptId: single and
 * batch writes, plus lookups by receipt, by fnSn and status, and by the fnSn/fdNum/fpd triple.
 */
package ru.melnenia.core.db.sharedfiscalization

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ru.melnenia.sharedfiscalizationservice.api.Status

@Dao
interface SharedFiscalizationDao {

    /**
     * REPLACE deletes and reinserts a row whose receiptId already exists instead of failing, so
     * callers can use create as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(items: List<SharedFiscalizationRecordDb>)

    /**
     * Update and delete match rows by receiptId only, and items with no stored row are skipped
     * without error.
     */
    @Update
    suspend fun update(items: List<SharedFiscalizationRecordDb>)

    @Delete
    suspend fun delete(items: List<SharedFiscalizationRecordDb>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(item: SharedFiscalizationRecordDb)

    @Update
    suspend fun update(item: SharedFiscalizationRecordDb)

    @Delete
    suspend fun delete(item: SharedFiscalizationRecordDb)

    @Query("SELECT * FROM SharedFiscalization WHERE receiptId = :receiptId")
    suspend fun read(receiptId: String): SharedFiscalizationRecordDb?

    @Query(
        "SELECT * FROM SharedFiscalization " +
            "WHERE fnSn = :fnSn " +
            "AND status= :status " +
            "ORDER BY processedTimestamp DESC LIMIT 1"
    )
    /**
     * Returns the most recently processed match; SQLite sorts a NULL processedTimestamp lowest, so
     * such rows come last under DESC.
     */
    suspend fun findByFnSnAndStatusOrderByProcessedTimestampDesc(
        fnSn: String,
        status: Status
    ): SharedFiscalizationRecordDb?

    @Query(
        "SELECT * FROM SharedFiscalization " +
            "WHERE fnSn = :fnSn AND fdNum = :fdNum AND fpd = :fpd " +
            "LIMIT 1"
    )
    /**
     * All three columns must equal the arguments; LIMIT 1 returns an arbitrary row if several
     * match, null if none.
     */
    suspend fun findRecordBy(
        fnSn: String,
        fdNum: String,
        fpd: String
    ): SharedFiscalizationRecordDb?
}
