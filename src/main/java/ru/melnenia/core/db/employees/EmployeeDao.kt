/*
 * Room maps employeedb rows to EmployeeDB through these declarations. Writes insert-or-replace,
 * update and delete by guid. read looks up one guid whether or not the row is deleted, while the
 * list queries return only rows whose deletedAt is null, ordered by createdAt or updatedAt and
 * optionally paged. Archiving removes rows for good.
 */
package ru.melnenia.core.db.employees

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.IDao

@Dao
interface EmployeeDao : IDao<EmployeeDB> {

    /**
     * REPLACE first removes any row with the same guid, so saving an existing employee overwrites
     * it, and the call returns the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override suspend fun create(item: EmployeeDB): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override suspend fun createMany(items: List<EmployeeDB>): List<Long>

    /**
     * Rows are matched by guid, and the returned count leaves out items that have no stored row.
     */
    @Update
    override suspend fun update(items: List<EmployeeDB>): Int

    @Delete
    override suspend fun delete(item: EmployeeDB): Int

    /**
     * Returns null when no row has the guid, whatever deletedAt holds.
     */
    @Query("SELECT * FROM employeedb WHERE guid = :guid")
    override suspend fun read(guid: String): EmployeeDB?

    /**
     * Only alive employees can sign in, so deleted rows are left out.
     */
    @Query("SELECT * FROM employeedb WHERE pinCodeHash = :pinCodeHash AND deletedAt IS NULL LIMIT 1")
    suspend fun readByPinHash(pinCodeHash: String): EmployeeDB?

    @Query("SELECT * FROM employeedb WHERE deletedAt IS NULL ORDER BY createdAt ASC")
    suspend fun listAliveOrderedByCreatedAtAsc(): List<EmployeeDB>

    /**
     * For example, offset 20 with limit 10 returns the 21st to 30th alive rows in this order.
     */
    @Query("SELECT * FROM employeedb WHERE deletedAt IS NULL ORDER BY createdAt DESC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<EmployeeDB>

    @Query("SELECT * FROM employeedb WHERE deletedAt IS NULL ORDER BY createdAt ASC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<EmployeeDB>

    @Query("SELECT * FROM employeedb WHERE deletedAt IS NULL ORDER BY updatedAt DESC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<EmployeeDB>

    @Query("SELECT * FROM employeedb WHERE deletedAt IS NULL ORDER BY updatedAt ASC LIMIT :limit OFFSET :offset")
    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<EmployeeDB>

    /**
     * Rows with updatedAt earlier than tillDate are deleted outright rather than marked, while
     * exempt rows and rows with a null updatedAt stay.
     */
    @Query("DELETE FROM employeedb WHERE updatedAt < :tillDate AND isExemptFromArchiving = 0")
    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)
}
