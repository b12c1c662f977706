/*
 * Keeps a Room-backed local store of syncable entities and tracks unsent local edits through
 * updatedLocallyTime: a non-null value marks a row as modified locally, and null marks it as
 * synced. Local writes through create, update and markAsNotSynced stamp the current UTC time, and
 * markAsSynced clears it after an upload. Server copies go through saveServerCopyOfEntity, which
 * runs in one database transaction. It inserts new rows, overwrites untouched rows, and for
 * locally modified rows merges only extension changes into the local copy. The archiving flags are
 * copied from the stored row on every overwrite, so they stay local-only.
 */
package ru.melnenia.core.repository

import androidx.room.withTransaction
import ru.melnenia.api.models.base.IExtensionsAware
import ru.melnenia.api.models.base.ILifeCycleAware
import ru.melnenia.api.models.base.addOrUpdateRawExtension
import ru.melnenia.api.models.base.getRawExtension
import ru.melnenia.api.models.base.removeExtension
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.base.ISyncableDao
import ru.melnenia.core.db.base.ISyncableEntityDB
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator
import ru.melnenia.core.tools.extentions.utcNow

abstract class BaseSyncableUpRepository<DatabaseEntity : ISyncableEntityDB, Entity : ILifeCycleAware>(
    protected val _database: AppDatabase,
    override val _dao: ISyncableDao<DatabaseEntity>,
    internal val _extensionsDescriptorsDiffCalculator: IExtensionsDescriptorsDiffCalculator,
    override val entityToDbMapper: (Entity) -> DatabaseEntity,
    override val dbToEntityMapper: (DatabaseEntity) -> Entity,
    override val dbToSourceEntityMapper: ((DatabaseEntity) -> Entity)? = null,
    override val dbToTargetEntityMapper: ((DatabaseEntity) -> Entity)? = null
) : BaseRepository<DatabaseEntity, Entity>(
    _dao,
    entityToDbMapper,
    dbToEntityMapper,
    dbToSourceEntityMapper,
    dbToTargetEntityMapper
), ISyncableUpAndDownRepository<Entity> {

    override suspend fun create(item: Entity): Long {
        val itemDb = entityToDbMapper.invoke(item).also { it.updatedLocallyTime = utcNow() }
        return _dao.create(itemDb)
    }

    /**
     * The guid is trimmed before lookup; the result is null when no row exists or when no
     * dbToTargetEntityMapper was supplied.
     */
    override suspend fun getLocalCopyOfEntity(guid: String): Entity? =
        _dao.read(guid.trim())?.let { dbToTargetEntityMapper?.invoke(it) }

    /**
     * Same lookup, but through dbToSourceEntityMapper, so the result is null whenever that mapper
     * is absent.
     */
    override suspend fun getServerCopyOfEntity(guid: String): Entity? =
        _dao.read(guid.trim())?.let { dbToSourceEntityMapper?.invoke(it) }

    /**
     * Some DAOs' listings (outlets) hold unmodified rows too; only rows with an updatedLocallyTime
     * are passed on, so an unmodified entity is not sent over the server's newer copy.
     */
    override suspend fun getLocalCopiesOfModifiedEntities(offset: Int, limit: Int): List<Entity> =
        _dao.listAliveOrderedByUpdatedLocallyTimeAsc(offset, limit).filter { it.updatedLocallyTime != null }.map { dbToEntityMapper(it) }

    /**
     * Clearing updatedLocallyTime drops the row from the filter in
     * getLocalCopiesOfModifiedEntities. Returns 0 without writing when the guid has no row;
     * otherwise it returns the DAO's update count.
     */
    override suspend fun markAsSynced(item: Entity): Int {
        val itemFromDb = _dao.read(item.guid)?.also {
            it.updatedLocallyTime = null
        } ?: return 0
        return _dao.update(listOf(itemFromDb))
    }

    /**
     * A fresh timestamp makes the row count as modified again, so it is listed for upload.
     */
    override suspend fun markAsNotSynced(item: Entity): Int {
        val itemFromDb = _dao.read(item.guid)?.also {
            it.updatedLocallyTime = utcNow()
        } ?: return 0
        return _dao.update(listOf(itemFromDb))
    }

    /**
     * Like markAsNotSynced, but also sets isNotSyncedBecauseParentIsArchived, which update and
     * saveServerCopyOfEntity then keep from the stored row.
     */
    override suspend fun markAsNotSyncedBecauseParentIsArchived(item: Entity): Int {
        val itemFromDb = _dao.read(item.guid)?.also {
            it.updatedLocallyTime = utcNow()
            it.isNotSyncedBecauseParentIsArchived = true
        } ?: return 0
        return _dao.update(listOf(itemFromDb))
    }

    override suspend fun update(items: List<Entity>): Int {
        val itemsDb = items.map {
            entityToDbMapper.invoke(it).also { itemDb ->
                val itemDbAlreadyInDb = _dao.read(it.guid)

                itemDb.updatedLocallyTime = utcNow()

                //Эти поля всегда должны быть только с локальной стороны
                itemDb.isExemptFromArchiving = itemDbAlreadyInDb?.isExemptFromArchiving ?: false
                itemDb.isNotSyncedBecauseParentIsArchived =
                    itemDbAlreadyInDb?.isNotSyncedBecauseParentIsArchived ?: false
            }
        }
        return _dao.update(itemsDb)
    }

    override suspend fun saveServerCopyOfEntity(entities: List<Entity>): List<Long> =
        withTransaction {
            entities.forEach {
                val itemDB = _dao.read(it.guid)
                // Example: with no stored row, the server copy is inserted; with a row whose
                // updatedLocallyTime is null, it is replaced; with a timestamped row, the two are
                // merged.
                when {
                    itemDB == null -> {
                        _dao.create(entityToDbMapper.invoke(it))
                    }
                    // An untouched row is replaced wholesale by the server copy, with only the two
                    // archiving flags taken from the stored row.
                    itemDB.updatedLocallyTime == null -> {
                        entityToDbMapper.invoke(it).let { newItemDb ->
                            newItemDb.isExemptFromArchiving = itemDB.isExemptFromArchiving
                            newItemDb.isNotSyncedBecauseParentIsArchived =
                                itemDB.isNotSyncedBecauseParentIsArchived

                            _dao.update(listOf(newItemDb))
                        }
                    }
                    else -> {
                        // Local changes exist: keep the local entity and apply only the extension diff
                        val entityFromServerDb = entityToDbMapper.invoke(it)
                        val entityFromLocalDb = dbToEntityMapper.invoke(itemDB)

                        val extensionsDiffDescriptor =
                            _extensionsDescriptorsDiffCalculator.calculateDiff()

                        // Removed extension keys are dropped from the local entity first. Each
                        // added key is then copied from the server entity only if it has a raw
                        // value there; keys without a value are skipped.
                        extensionsDiffDescriptor
                            .removedExtensions
                            .forEach { (entityFromLocalDb as IExtensionsAware).removeExtension(it) }

                        extensionsDiffDescriptor
                            .addedExtensions
                            .forEach { diffExtensionKey ->
                                (it as IExtensionsAware).getRawExtension(diffExtensionKey)?.let { extensionValue ->
                                    (entityFromLocalDb as IExtensionsAware).addOrUpdateRawExtension(
                                        diffExtensionKey,
                                        extensionValue
                                    )
                                }
                            }

                        // The merged local entity is mapped back to a row, so all its fields
                        // except those set below come from the local side.
                        val mergedItem = entityToDbMapper.invoke(entityFromLocalDb)

                        // The timestamp stays non-null, so the merged row is still queued for
                        // upload.
                        mergedItem.updatedLocallyTime = utcNow()

                        // entityString is taken from the server's mapped row rather than from the
                        // merged local one.
                        mergedItem.entityString = entityFromServerDb.entityString
                        mergedItem.isExemptFromArchiving = itemDB.isExemptFromArchiving
                        mergedItem.isNotSyncedBecauseParentIsArchived =
                            itemDB.isNotSyncedBecauseParentIsArchived

                        _dao.update(listOf(mergedItem))
                    }
                }
            }
            listOf<Long>()
        }

    /**
     * Passes the current UTC time to the DAO; which rows change is decided by the DAO's own query.
     */
    override suspend fun updateLocallyTimeIfNecessary(): Int =
        _dao.updateLocallyTimeIfNecessary(utcNow())

    /**
     * Open so subclasses can replace the wrapping. By default it runs the block in Room's
     * withTransaction on _database, so every read and write in saveServerCopyOfEntity commits or
     * rolls back together.
     */
    protected open suspend fun withTransaction(block: suspend () -> List<Long>): List<Long> =
        _database.withTransaction { block() }
}
