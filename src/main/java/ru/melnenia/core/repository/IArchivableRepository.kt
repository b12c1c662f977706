/*
 * Declares suspend operations for archiving outdated entities and for saving entities exempt from
 * archiving.
 */
package ru.melnenia.core.repository

interface IArchivableRepository<Entity> {
    suspend fun archiveOutdatedEntities(): Unit
    suspend fun saveExemptFromArchivingEntities(entities: List<Entity>): List<Long>
}
