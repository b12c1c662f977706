/*
 * Room DAO over the Outlets table, implementing the syncable contract. Every list query and read
 * skips rows with deleted_at or deleted_at_date set. List queries page with LIMIT/OFFSET and break
 * timestamp ties by guid. archiveOutdatedEntities sets deleted_at_date on rows whose
 * updated_locally_time is before the given date, which hides them from every read here.
 */
package ru.melnenia.core.db.outlets

import androidx.room.Dao
import androidx.room.Query
import org.threeten.bp.OffsetDateTime
import ru.melnenia.core.db.base.ISyncableDao

@Dao
interface OutletDao : ISyncableDao<OutletDB> {

    /**
     * The guid tiebreak gives rows with equal created_at a fixed order, so consecutive OFFSET
     * pages neither repeat nor skip rows; for example, offset 20 with limit 10 yields the 21st to
     * 30th alive rows.
     */
    @Query("""
    SELECT * FROM Outlets 
    WHERE deleted_at IS NULL AND 
    deleted_at_date IS NULL
    ORDER BY created_at DESC, guid DESC
    LIMIT :limit OFFSET :offset
    """)
    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<OutletDB>


    @Query("""
    SELECT * FROM Outlets 
    WHERE deleted_at IS NULL AND 
    deleted_at_date IS NULL
    ORDER BY created_at ASC, guid ASC
    LIMIT :limit OFFSET :offset
    """)
    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<OutletDB>


    @Query("""
    SELECT * FROM Outlets 
    WHERE deleted_at IS NULL AND 
    deleted_at_date IS NULL
    ORDER BY updated_at DESC, guid DESC
    LIMIT :limit OFFSET :offset
    """)
    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<OutletDB>

    @Query("""
    SELECT * FROM Outlets 
    WHERE deleted_at IS NULL AND 
    deleted_at_date IS NULL
    ORDER BY updated_at ASC, guid ASC
    LIMIT :limit OFFSET :offset
    """)
    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<OutletDB>

    @Query("""
    SELECT * FROM Outlets
    WHERE deleted_at IS NULL AND
    deleted_at_date IS NULL AND
    guid = :guid
    """)
    override suspend fun read(guid: String): OutletDB?

    @Query("UPDATE Outlets SET deleted_at_date = :tillDate WHERE updated_locally_time < :tillDate")
    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)

    /**
     * Clears updated_locally_time on rows older than the cutoff and returns the changed-row count.
     * A NULL time never satisfies the < test, so cleared rows are also left alone by
     * archiveOutdatedEntities.
     */
    @Query("UPDATE Outlets SET updated_locally_time = NULL WHERE updated_locally_time < :offsetDateTime")
    override suspend fun updateLocallyTimeIfNecessary(offsetDateTime: OffsetDateTime): Int

    /**
     * SQLite sorts NULLs first in ascending order, so rows without updated_locally_time come at
     * the start.
     */
    @Query("""
    SELECT * FROM Outlets 
    WHERE deleted_at IS NULL AND 
    deleted_at_date IS NULL
    ORDER BY updated_locally_time ASC, guid ASC
    LIMIT :limit OFFSET :offset
    """)
    override suspend fun listAliveOrderedByUpdatedLocallyTimeAsc(
        offset: Int,
        limit: Int
    ): List<OutletDB>
}
