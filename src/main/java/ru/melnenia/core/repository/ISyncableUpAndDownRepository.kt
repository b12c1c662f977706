package ru.melnenia.core.repository

import ru.melnenia.api.models.base.ILifeCycleAware

/**
 * Adds the upload side: read modified local copies page by page with offset and limit, then mark
 * each one as synced or not synced.
 */
interface ISyncableUpAndDownRepository<T : ILifeCycleAware> : ISyncableDownRepository<T> {
    /**
     * Метод загрузки локальных копий изменённых объектов.
     * @param offset - через сколько записей выбираем данные
     * @param limit - по какой объём выбираем данные
     */
    suspend fun getLocalCopiesOfModifiedEntities(offset: Int, limit: Int): List<T>
    suspend fun markAsSynced(item: T): Int
    suspend fun getLocalCopyOfEntity(guid: String): T?

    /**
     * Метод загрузки серверной копии из БД.
     */
    suspend fun getServerCopyOfEntity(guid: String): T?
    suspend fun markAsNotSyncedBecauseParentIsArchived(item: T): Int
    suspend fun markAsNotSynced(item: T): Int
    suspend fun updateLocallyTimeIfNecessary(): Int
}
