/*
 * Room queries over the Transaction table: type-specific lookups by terminal, reference retrieval
 * number or transaction id, plus the paged listings and upkeep operations required by the syncable
 * base interface. Paged methods skip offset rows and return at most limit rows. The alive listings
 * and the RRN search drop rows whose deleted_at is set. The terminal listing and the transaction
 * id lookup keep those rows.
 */
package ru.melnenia.core.db.transactions

import androidx.room.Dao
import androidx.room.Query
import org.threeten.bp.OffsetDateTime
import ru.melnenia.core.db.base.ISyncableDao

@Dao
interface TransactionDao : ISyncableDao<TransactionDB> {
    @Query("""
        SELECT * FROM `Transaction` 
        WHERE terminalGuid = :terminalGuid AND type = :type
        ORDER BY updated_locally_time DESC
        """)
    /**
     * Returns every matching row, soft-deleted ones included, newest local change first. Rows with
     * NULL updated_locally_time come last because SQLite sorts NULL lowest.
     */
    suspend fun listTransactionsForTerminalGuid(
        terminalGuid: String,
        type: TransactionType
    ) : List<TransactionDB>

    @Query("""
        SELECT * FROM `Transaction` 
        WHERE terminalGuid = :terminalGuid 
        AND referenceRetrievalNumber = :referenceRetrievalNumber 
        AND type = :type
        AND deleted_at IS NULL
        ORDER BY updated_at DESC
        LIMIT :limit OFFSET :offset
        """)
    /**
     * Page example: offset 20 and limit 10 yield the 21st to 30th live matches by updated_at,
     * newest first.
     */
    suspend fun searchForTransactionsByRRNOrderedByUpdatedAtDesc(
        terminalGuid: String,
        referenceRetrievalNumber: String,
        type: TransactionType,
        offset: Int,
        limit: Int
    ): List<TransactionDB>

    @Query("""
        SELECT * FROM `Transaction` 
        WHERE terminalGuid = :terminalGuid 
        AND transactionId = :transactionId
        AND type = :type
        """)
    /**
     * Nothing here enforces uniqueness, so if several rows match, Room returns only the first row
     * of an unordered result.
     */
    suspend fun searchForTransactionByTransactionId(
        terminalGuid: String,
        transactionId: String,
        type: TransactionType
    ): TransactionDB?

    @Query("SELECT * FROM `Transaction` WHERE guid=:guid AND type=:type LIMIT 1")
    suspend fun read(guid: String, type: TransactionType): TransactionDB?

    @Query("SELECT * FROM `Transaction` WHERE guid=:guid LIMIT 1")
    override suspend fun read(guid: String): TransactionDB?

    @Query("""
        SELECT * FROM `Transaction` 
        WHERE deleted_at IS NULL
        ORDER BY created_at ASC
        LIMIT :limit OFFSET :offset
        """)
    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<TransactionDB>

    @Query("""
        SELECT * FROM `Transaction` 
        WHERE deleted_at IS NULL
        ORDER BY created_at DESC
        LIMIT :limit OFFSET :offset
        """)
    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<TransactionDB>

    @Query("""
        SELECT * FROM `Transaction` 
        WHERE deleted_at IS NULL
        ORDER BY updated_at ASC
        LIMIT :limit OFFSET :offset
        """)
    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<TransactionDB>

    @Query("""
        SELECT * FROM `Transaction` 
        WHERE deleted_at IS NULL
        ORDER BY updated_at DESC
        LIMIT :limit OFFSET :offset
        """)
    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<TransactionDB>

    @Query("""
        SELECT * FROM `Transaction` 
        WHERE deleted_at IS NULL
        ORDER BY updated_locally_time ASC
        LIMIT :limit OFFSET :offset
        """)
    /**
     * Rows whose updated_locally_time is NULL sort first in this ascending order.
     */
    override suspend fun listAliveOrderedByUpdatedLocallyTimeAsc(offset: Int, limit: Int): List<TransactionDB>

    @Query("""
        DELETE FROM `Transaction` 
        WHERE updated_at < :tillDate
        AND isExemptFromArchiving = 0
        """)
    /**
     * Rows are removed outright rather than marked deleted. A row with NULL updated_at never
     * compares below tillDate, so it stays.
     */
    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)

    @Query("""
        UPDATE `Transaction` 
        SET updated_locally_time = :offsetDateTime
        WHERE updated_locally_time IS NULL
        """)
    /**
     * Fills in only missing local times and returns how many rows changed, so an immediate repeat
     * call returns 0.
     */
    override suspend fun updateLocallyTimeIfNecessary(offsetDateTime: OffsetDateTime): Int

    /**
     * Clears every row regardless of type or exemption flag.
     */
    @Query("DELETE FROM `Transaction`")
    suspend fun deleteAll()
}
