/*
 * Suspend data-access contract for WorkplaceDB that only restates the IDao paging, guid lookup and
 * archiving methods with the concrete entity type, adding no queries of its own.
 */
package ru.melnenia.core.db.workplace

import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.IDao

interface WorkPlaceDao: IDao<WorkplaceDB> {
    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<WorkplaceDB>

    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<WorkplaceDB>

    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<WorkplaceDB>

    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<WorkplaceDB>

    /**
     * Returns null when no row has this guid.
     */
    override suspend fun read(guid: String): WorkplaceDB?

    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)
}
