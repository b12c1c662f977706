/*
 * Room DAO that implements the ISyncableDao contract for terminals in the table named by
 * Constants.terminalTableDescription. Rows with deletedAt set are treated as soft-deleted and left
 * out of every paged listing. updatedLocallyTime splits the rows: archiving removes only rows
 * where it is null, the local-time listing returns only rows where it is set, and
 * updateLocallyTimeIfNecessary fills it in. A row with a null updatedAt is never archived, because
 * comparing NULL with tillDate is never true.
 */
package ru.melnenia.core.db.terminals

import androidx.room.Dao
import androidx.room.Query
import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.ISyncableDao

@Dao
interface TerminalDao : ISyncableDao<TerminalDB> {
    /**
     * Both terminalId and type must match; LIMIT 1 returns one arbitrary row if duplicates exist
     * and null if none do.
     */
    @Query("SELECT * FROM ${Constants.terminalTableDescription} WHERE ${Constants.terminalIdString} = :terminalId AND ${Constants.typeString} = :type LIMIT 1")
    suspend fun readTerminalByTerminalId(terminalId: String, type: TerminalType): TerminalDB?
    @Query("SELECT * FROM ${Constants.terminalTableDescription} WHERE ${Constants.guidString} = :guid")
    override suspend fun read(guid: String): TerminalDB?

    // Удаляет локально синхронизированные записи, обновлённые раньше tillDate и не защищённые от архивации
    @Query("DELETE FROM ${Constants.terminalTableDescription} WHERE updatedLocallyTime IS NULL AND updatedAt < :tillDate AND isExemptFromArchiving = 0")
    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)

    /**
     * Paged listing where offset skips rows and limit caps the page; for example, offset 20 and
     * limit 10 return the 21st to 30th alive rows in createdAt order.
     */
    @Query("SELECT * FROM ${Constants.terminalTableDescription} WHERE deletedAt IS NULL ORDER BY createdAt ASC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<TerminalDB>

    @Query("SELECT * FROM ${Constants.terminalTableDescription} WHERE deletedAt IS NULL ORDER BY createdAt DESC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<TerminalDB>

    @Query("SELECT * FROM ${Constants.terminalTableDescription} WHERE deletedAt IS NULL ORDER BY updatedAt ASC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<TerminalDB>

    @Query("SELECT * FROM ${Constants.terminalTableDescription} WHERE deletedAt IS NULL ORDER BY updatedAt DESC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<TerminalDB>

    /**
     * Only rows with updatedLocallyTime set are returned, with the oldest local change first.
     */
    @Query("SELECT * FROM ${Constants.terminalTableDescription} WHERE deletedAt IS NULL AND updatedLocallyTime IS NOT NULL ORDER BY updatedLocallyTime ASC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByUpdatedLocallyTimeAsc(offset: Int, limit: Int): List<TerminalDB>

    /**
     * Stamps every row that lacks updatedLocallyTime, soft-deleted ones included, and returns the
     * number of rows changed; zero means none needed it.
     */
    @Query("UPDATE ${Constants.terminalTableDescription} SET updatedLocallyTime = :offsetDateTime WHERE updatedLocallyTime IS NULL")
    override suspend fun updateLocallyTimeIfNecessary(offsetDateTime: OffsetDateTime): Int
}
