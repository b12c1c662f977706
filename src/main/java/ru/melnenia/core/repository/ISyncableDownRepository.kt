/*
 * Declares a bulk save of server copies of lifecycle-aware entities that returns a list of Long
 * values.
 */
package ru.melnenia.core.repository

import ru.melnenia.api.models.base.ILifeCycleAware

interface ISyncableDownRepository<T : ILifeCycleAware> {
    suspend fun saveServerCopyOfEntity(entities: List<T>): List<Long>
}
