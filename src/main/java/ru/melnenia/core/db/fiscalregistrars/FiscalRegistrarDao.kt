/*
 * Room DAO for fiscalRegistrars that fulfils the ISyncableDao queries and adds lookups by serial
 * and by registration and fiscal drive number. Alive means deletedAt IS NULL, and the lookups and
 * the updatedLocallyTime listing also require updatedLocallyTime to be set. Listing queries page
 * with LIMIT and OFFSET, e.g. offset 0 then 50 for limit 50. Rows marked deleted stay readable by
 * guid until archiveOutdatedEntities removes those deleted before tillDate.
 */
package ru.melnenia.core.db.fiscalregistrars

import androidx.room.Dao
import androidx.room.Query
import org.threeten.bp.OffsetDateTime
import ru.melnenia.core.db.base.ISyncableDao

@Dao
interface FiscalRegistrarDao : ISyncableDao<FiscalRegistrarDB>
{
    @Query("SELECT * FROM fiscalRegistrars WHERE guid = :guid")
    override suspend fun read(guid: String): FiscalRegistrarDB?//не обязательно живой

    @Query("""SELECT * FROM `fiscalRegistrars` WHERE updatedLocallyTime IS NOT NULL AND deletedAt IS NULL
            ORDER BY updatedLocallyTime ASC LIMIT :limit OFFSET :offset""")
    override suspend fun listAliveOrderedByUpdatedLocallyTimeAsc(offset: Int, limit: Int): List<FiscalRegistrarDB>

    /**
     * Serial is not unique, so when several alive rows match, this single-row return takes
     * whichever row SQLite yields first, with no ORDER BY fixing which one.
     */
    @Query("SELECT * FROM fiscalRegistrars WHERE serial = :serial AND updatedLocallyTime IS NOT NULL AND deletedAt IS NULL")
    suspend fun readBySerial(serial: String): FiscalRegistrarDB?
    @Query("UPDATE `fiscalRegistrars` SET updatedLocallyTime = :offsetDateTime WHERE updatedLocallyTime <> :offsetDateTime")
    override suspend fun updateLocallyTimeIfNecessary(offsetDateTime: OffsetDateTime): Int

    @Query("SELECT * FROM fiscalRegistrars WHERE registrationNumber = :registrationNumber AND fiscalDriveNumber = :fiscalDriveNumber AND updatedLocallyTime IS NOT NULL AND deletedAt IS NULL")
    suspend fun readByRegistrationNumberAndFiscalDriveNumber(
        registrationNumber: String,
        fiscalDriveNumber: String
    ): FiscalRegistrarDB?

    @Query("DELETE FROM `fiscalRegistrars` WHERE deletedAt IS NOT NULL AND deletedAt < :tillDate ")
    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)

    /**
     * SQLite sorts NULL updatedAt last here and first in the ascending variant. Rows with equal
     * updatedAt have no tie-break, so they may shift across page boundaries.
     */
    @Query("""SELECT * FROM `fiscalRegistrars` WHERE deletedAt IS NULL
            ORDER BY updatedAt DESC LIMIT :limit OFFSET :offset""")
    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<FiscalRegistrarDB>

    @Query("""SELECT * FROM `fiscalRegistrars` WHERE deletedAt IS NULL
            ORDER BY updatedAt ASC LIMIT :limit OFFSET :offset""")
    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<FiscalRegistrarDB>

    @Query("""SELECT * FROM `fiscalRegistrars` WHERE deletedAt IS NULL
            ORDER BY createdAt ASC LIMIT :limit OFFSET :offset""")
    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<FiscalRegistrarDB>

    @Query("""SELECT * FROM `fiscalRegistrars` WHERE deletedAt IS NULL
            ORDER BY createdAt DESC LIMIT :limit OFFSET :offset""")
    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<FiscalRegistrarDB>

}
