/*
 * On the IO dispatcher, calls updateLocallyTimeIfNecessary on each repository in list order and
 * suspends until all finish; an empty list does nothing.
 */
package ru.melnenia.core.services.synchronization

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.core.repository.ISyncableUpAndDownRepository

class SynchronizedEntitiesValidator(private val _repositories: List<ISyncableUpAndDownRepository<*>>) {

    suspend fun validate() = withContext(Dispatchers.IO) {
        for (repository in _repositories) {
            repository.updateLocallyTimeIfNecessary()
        }
    }
}
