/*
 * Declares the Room queries for sale sessions and their two link tables. Most reads return only
 * alive rows, where deletedAt is null, either for one sale or paged by offset and limit in a fixed
 * order. The link inserts skip rows whose key already exists. Besides the paged listings it
 * implements for ISyncableDao, the DAO reads single sessions by guid, sale and type, and it clears
 * or archives the table.
 */
package ru.melnenia.core.db.salesessions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.deals.SaleSessionType
import ru.melnenia.core.db.base.ISyncableDao

@Dao
interface SaleSessionDao : ISyncableDao<SaleSessionDB> {
    @Transaction
    @Query("SELECT * FROM salesessions WHERE saleGuid=:saleGuid AND deletedAt IS NULL ORDER BY createdAt ASC")
    suspend fun listBySaleAliveOrderedByCreatedAtAsc(saleGuid: String): List<SaleSessionDB>

    /**
     * Returns every link row for the fiscal document, or an empty list when it has none.
     */
    @Query("SELECT * FROM fiscaldocuments_saleSessions WHERE fiscalDocumentGuid = :fiscalDocumentGuid")
    suspend fun readFiscalDocumentToSaleSessionDB(fiscalDocumentGuid: String): List<FiscalDocumentToSaleSessionDB>

    /**
     * Rows whose (guid, saleGuid) key already exists are skipped, and Room puts -1 at that
     * position in the returned list instead of a row ID.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun createTransactionsIds(items: List<TempSessionTransactions>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun createFiscalDocumentIds(items: List<FiscalDocumentToSaleSessionDB>): List<Long>

    /**
     * Matches on both guid and saleGuid, and also returns soft-deleted sessions.
     */
    @Query("SELECT * FROM salesessions WHERE guid=:guid AND saleGuid=:saleGuid")
    suspend fun readSaleSession(guid: String, saleGuid: String): SaleSessionDB

    /**
     * An empty saleGuids list matches no rows.
     */
    @Transaction
    @Query("SELECT * FROM salesessions WHERE deletedAt IS NULL AND saleGuid in (:saleGuids)")
    suspend fun listAliveBySaleGuids(saleGuids: List<String>): List<SaleSessionDB>

    @Transaction
    @Query("SELECT * FROM salesessions WHERE saleSessionType=:saleSessionType AND saleGuid=:saleGuid AND guid=:guid LIMIT 1")
    suspend fun readByType(guid: String, saleGuid: String, saleSessionType: SaleSessionType): SaleSessionDB

    /**
     * Includes deleted sessions. SQLite sorts NULL lowest, so sessions with no local update time
     * come last. For example, offset 20 and limit 10 gives the 21st to 30th rows.
     */
    @Query("SELECT * FROM salesessions ORDER BY updatedLocallyTime DESC LIMIT :limit OFFSET :offset")
    suspend fun listOrderedByUpdatedLocallyTime(offset: Int, limit: Int): List<SaleSessionDB>

    /**
     * Foreign keys on both link tables are declared with CASCADE, so their rows for these sessions
     * are removed too.
     */
    @Query("DELETE FROM salesessions")
    suspend fun deleteAll()

    /**
     * Returns null when no row has this guid, whether deleted or not.
     */
    @Query("SELECT * FROM salesessions WHERE guid = :guid")
    override suspend fun read(guid: String): SaleSessionDB?

    @Query("SELECT * FROM salesessions WHERE deletedAt IS NULL ORDER BY createdAt ASC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<SaleSessionDB>

    @Query("SELECT * FROM salesessions WHERE deletedAt IS NULL ORDER BY createdAt DESC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<SaleSessionDB>

    @Query("SELECT * FROM salesessions WHERE deletedAt IS NULL ORDER BY updatedAt ASC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<SaleSessionDB>

    @Query("SELECT * FROM salesessions WHERE deletedAt IS NULL ORDER BY updatedAt DESC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<SaleSessionDB>

    @Query("SELECT * FROM salesessions WHERE deletedAt IS NULL ORDER BY updatedLocallyTime ASC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByUpdatedLocallyTimeAsc(offset: Int, limit: Int): List<SaleSessionDB>

    // Archives sessions last updated before the given date unless they are exempt or have unsynced local changes
    @Query("DELETE FROM salesessions WHERE updatedAt < :tillDate AND updatedLocallyTime IS NULL AND isExemptFromArchiving = 0")
    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)

    // Stamps the local update time on sessions that have none yet
    @Query("UPDATE salesessions SET updatedLocallyTime = :offsetDateTime WHERE updatedLocallyTime IS NULL")
    override suspend fun updateLocallyTimeIfNecessary(offsetDateTime: OffsetDateTime): Int

}
