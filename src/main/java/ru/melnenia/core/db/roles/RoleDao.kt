/*
 * Room DAO for the Roles table, implementing the non-syncable contract. It uses the same alive
 * filter, guid-tiebroken paging and read by guid as the outlets DAO. Archiving here keys on the
 * server-side updated_at instead of a local update time, so any role whose updated_at is before
 * the cutoff gets deleted_at_date set.
 */
package ru.melnenia.core.db.roles

import androidx.room.Dao
import androidx.room.Query
import org.threeten.bp.OffsetDateTime
import ru.melnenia.core.db.base.IDao

@Dao
interface RoleDao : IDao<RoleDB> {

    @Query("""
    SELECT * FROM Roles 
    WHERE deleted_at IS NULL AND 
    deleted_at_date IS NULL
    ORDER BY created_at DESC, guid DESC
    LIMIT :limit OFFSET :offset
    """)
    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<RoleDB>


    @Query("""
    SELECT * FROM Roles 
    WHERE deleted_at IS NULL AND 
    deleted_at_date IS NULL
    ORDER BY created_at ASC, guid ASC
    LIMIT :limit OFFSET :offset
    """)
    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<RoleDB>


    @Query("""
    SELECT * FROM Roles 
    WHERE deleted_at IS NULL AND 
    deleted_at_date IS NULL
    ORDER BY updated_at DESC, guid DESC
    LIMIT :limit OFFSET :offset
    """)
    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<RoleDB>


    @Query("""
    SELECT * FROM Roles 
    WHERE deleted_at IS NULL AND 
    deleted_at_date IS NULL
    ORDER BY updated_at ASC, guid ASC
    LIMIT :limit OFFSET :offset
    """)
    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<RoleDB>

    /**
     * SQLite table names are case-insensitive, so ROLES resolves to the Roles table.
     */
    @Query("""
    SELECT * FROM ROLES
    WHERE deleted_at IS NULL AND 
    deleted_at_date IS NULL AND
    guid = :guid
    """)
    override suspend fun read(guid: String): RoleDB?

    @Query("UPDATE Roles SET deleted_at_date = :tillDate WHERE updated_at < :tillDate")
    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)

    /**
     * Has no alive filter, so it also matches rows that are deleted or archived; it checks only
     * whether the guid is present.
     */
    @Query("SELECT guid IS NOT NULL FROM Roles WHERE guid = :guid")
    suspend fun isRoleExist(guid: String): Boolean
}
