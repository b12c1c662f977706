/*
 * Wraps a generic DAO so that a repository works with domain entities instead of database rows.
 * Writes pass each item through entityToDbMapper before the DAO call, and reads pass DAO results
 * back through dbToEntityMapper. Archiving support gives the DAO a cutoff date from
 * ArchivingHelper. Exempt copies are saved by flagging the mapped rows before a bulk insert.
 */
package ru.melnenia.core.repository

import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.core.db.base.IDao
import ru.melnenia.core.db.base.IEntityDB
import ru.melnenia.core.services.archiving.ArchivingHelper

abstract class BaseRepository<DatabaseEntity : IEntityDB, Entity : ILifeCycleAware>(
  protected open val _dao: IDao<DatabaseEntity>,
  protected open val entityToDbMapper: (e: Entity) -> DatabaseEntity,
  protected open val dbToEntityMapper: (db: DatabaseEntity) -> Entity,
  protected open val dbToSourceEntityMapper: ((db: DatabaseEntity) -> Entity)? = null,
  protected open val dbToTargetEntityMapper: ((db: DatabaseEntity) -> Entity)? = null
) : ISyncableDownRepository<Entity>, IArchivableRepository<Entity> {

  open suspend fun create(item: Entity): Long {
    return _dao.create(entityToDbMapper(item))
  }

  open suspend fun createMany(items: List<Entity>): List<Long> {
    return _dao.createMany(items.map(entityToDbMapper))
  }

  open suspend fun read(guid: String): Entity? {
    // The guid is trimmed before lookup, so " abc " finds the same row as "abc". A missing row
    // gives null without calling the mapper.
    return _dao.read(guid.trim())?.let(dbToEntityMapper)
  }

  open suspend fun update(items: List<Entity>): Int {
    return _dao.update(items.map(entityToDbMapper))
  }

  open suspend fun delete(item: Entity): Int {
    return _dao.delete(entityToDbMapper(item))
  }

  open suspend fun listOrderedByCreatedAtAsc(offset: Int = 0, limit: Int = 0): List<Entity> {
    // Only rows the DAO lists as alive come back. Offset and limit go to the DAO unchanged.
    return _dao.listAliveOrderedByCreatedAtAsc(offset, limit).map(dbToEntityMapper)
  }

  open suspend fun listOrderedByCreatedAtDesc(offset: Int = 0, limit: Int = 0): List<Entity> {
    return _dao.listAliveOrderedByCreatedAtDesc(offset, limit).map(dbToEntityMapper)
  }

  open suspend fun listOrderedByUpdatedAtAsc(offset: Int = 0, limit: Int = 0): List<Entity> {
    return _dao.listAliveOrderedByUpdatedAtAsc(offset, limit).map(dbToEntityMapper)
  }

  open suspend fun listOrderedByUpdatedAtDesc(offset: Int = 0, limit: Int = 0): List<Entity> {
    return _dao.listAliveOrderedByUpdatedAtDesc(offset, limit).map(dbToEntityMapper)
  }

  override suspend fun archiveOutdatedEntities() {
    _dao.archiveOutdatedEntities(ArchivingHelper.archivingDate())
  }

  override suspend fun saveExemptFromArchivingEntities(entities: List<Entity>): List<Long> {
    val createdEntities = entities.asIterable().map(this.entityToDbMapper)
    // The flag is set on the mapped database rows after mapping, so it is in place when createMany
    // inserts them.
    createdEntities.asIterable().map { it.isExemptFromArchiving = true }

    return _dao.createMany(createdEntities)
  }

  override suspend fun saveServerCopyOfEntity(entities: List<Entity>): List<Long> {
    // Unlike saveExemptFromArchivingEntities, this path sets no exemption flag itself.
    return this.createMany(entities)
  }
}
