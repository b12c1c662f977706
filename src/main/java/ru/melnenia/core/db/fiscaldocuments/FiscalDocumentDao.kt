/*
 * Declares Room queries over fiscalDocuments, both for the sync layer typed by ISyncableDao and
 * for lookups by number, fiscal drive and Z-report type. The read by guid may return null. The
 * list methods page through rows whose deletedAt is null.
 */
package ru.melnenia.core.db.fiscaldocuments

import androidx.room.Dao
import androidx.room.Query

import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.ISyncableDao

@Dao
interface FiscalDocumentDao : ISyncableDao<FiscalDocumentDB> {

    /**
     * Number alone can match rows on several fiscal drives, and deleted rows are not excluded;
     * when more than one row matches, Room returns the first row the query yields.
     */
    @Query("SELECT * FROM fiscalDocuments WHERE number == :number")
    suspend fun readByNumber(number: Int): FiscalDocumentDB

    /**
     * A row with a null fiscalDriveNumber never equals the argument in SQL, so documents without a
     * drive are never found here.
     */
    @Query("SELECT * FROM fiscalDocuments WHERE number == :number AND fiscalDriveNumber == :fiscalDriveNumber")
    suspend fun readByNumberAndFiscalDriveNumber(number: Int, fiscalDriveNumber: String): FiscalDocumentDB

    /**
     * Removes every row, including rows whose local changes are still pending (updatedLocallyTime
     * set).
     */
    @Query("DELETE FROM fiscalDocuments")
    suspend fun deleteAll()

    /**
     * Удаляет неизменённые локально документы, не освобождённые от архивации, обновлённые до [tillDate]
     */
    @Query("DELETE FROM fiscalDocuments WHERE isExemptFromArchiving == 0 AND updatedLocallyTime is null AND updatedAt < :tillDate")
    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)

    /**
     * Offset counts skipped rows, so offset 20 with limit 10 yields the 21st to 30th alive rows in
     * createdAt order.
     */
    @Query("SELECT * FROM fiscalDocuments WHERE deletedAt is null ORDER BY createdAt ASC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<FiscalDocumentDB>

    @Query("SELECT * FROM fiscalDocuments WHERE deletedAt is null ORDER BY createdAt DESC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<FiscalDocumentDB>

    @Query("SELECT * FROM fiscalDocuments WHERE deletedAt is null ORDER BY updatedAt ASC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<FiscalDocumentDB>

    @Query("SELECT * FROM fiscalDocuments WHERE deletedAt is null ORDER BY updatedAt DESC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<FiscalDocumentDB>

    /**
     * In SQLite, ascending order puts a null updatedLocallyTime first, so rows without local
     * changes come before locally edited ones.
     */
    @Query("SELECT * FROM fiscalDocuments WHERE deletedAt is null ORDER BY updatedLocallyTime ASC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByUpdatedLocallyTimeAsc(offset: Int, limit: Int): List<FiscalDocumentDB>

    @Query("SELECT * FROM fiscalDocuments WHERE guid == :guid")
    override suspend fun read(guid: String): FiscalDocumentDB?

    @Query("UPDATE fiscalDocuments SET updatedLocallyTime = :offsetDateTime WHERE updatedLocallyTime is null")
    override suspend fun updateLocallyTimeIfNecessary(offsetDateTime: OffsetDateTime): Int

    /**
     * The type is matched against the text fiscalDocumetType stores. Deleted rows are skipped, and
     * the highest number wins across all fiscal drives.
     */
    @Query("SELECT * FROM fiscalDocuments WHERE fiscalDocumetType == '${EDocumentType.REGISTRAR_Z_REPORTS}' and (deletedAt is null) ORDER BY number desc limit 1")
    suspend fun findLatestZReport(): FiscalDocumentDB

    /**
     * Unlike the list methods above, this one also returns soft-deleted rows and is not paged.
     */
    @Query("SELECT * FROM fiscalDocuments WHERE fiscalDriveNumber == :fiscalDriveNumber")
    suspend fun listDocumentsOfRegistrarWithFiscalDriveNumber(fiscalDriveNumber: String): List<FiscalDocumentDB>
}
