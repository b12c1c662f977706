/*
 * Suspend data-access contract for UomDB, narrowing the IDao methods to this entity and adding an
 * unpaged listing, an existence check and a lookup of one fixed row.
 */
package ru.melnenia.core.db.uoms

import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.IDao

interface UomDao: IDao<UomDB> {
    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<UomDB>

    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<UomDB>

    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<UomDB>

    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<UomDB>

    /**
     * Unlike the paged list methods, this one takes no offset or limit.
     */
    suspend fun listAllOrderedByCreatedAtAsc(): List<UomDB>

    override suspend fun read(guid: String): UomDB?

    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)

    /**
     * Accepts a null guid.
     */
    suspend fun isUomExist(guid: String?): Boolean

    suspend fun getNotSpecifiedUom(): UomDB
}
