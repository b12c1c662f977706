/*
 * Narrows the generic IDao contract to LegalEntityDB by redeclaring its read, four ordered listing
 * queries and its archiving call with this concrete entity type.
 */
package ru.melnenia.core.db.legalentities

import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.IDao

interface LegalEntityDao : IDao<LegalEntityDB> {
    override suspend fun read(guid: String): LegalEntityDB?

    override suspend fun listAliveOrderedByCreatedAtAsc(offset: Int, limit: Int): List<LegalEntityDB>

    override suspend fun listAliveOrderedByCreatedAtDesc(offset: Int, limit: Int): List<LegalEntityDB>

    override suspend fun listAliveOrderedByUpdatedAtAsc(offset: Int, limit: Int): List<LegalEntityDB>

    override suspend fun listAliveOrderedByUpdatedAtDesc(offset: Int, limit: Int): List<LegalEntityDB>

    /**
     * Takes a cutoff timestamp and returns Unit, so callers get no count of the rows it affected.
     */
    override suspend fun archiveOutdatedEntities(tillDate: OffsetDateTime)
}
