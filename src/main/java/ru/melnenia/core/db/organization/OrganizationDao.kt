/*
 * Narrows the generic IDao contract to OrganizationDB by redeclaring its lookup by guid, four
 * ordered listing queries and its archiving call with this entity type.
 */
package ru.melnenia.core.db.organization

import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.IDao

interface OrganizationDao : IDao<OrganizationDB> {
    /**
     * The nullable return type lets a guid with no stored row come back as null rather than a
     * value.
     */
    override suspend fun read(guid: String): OrganizationDB?

    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<OrganizationDB>

    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<OrganizationDB>

    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<OrganizationDB>

    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<OrganizationDB>

    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)
}
