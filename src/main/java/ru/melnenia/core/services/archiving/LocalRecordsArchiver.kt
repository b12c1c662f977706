/*
 * Archives outdated entities in every given repository, one after another in list order; an
 * exception from one repository stops the rest.
 */
package ru.melnenia.core.services.archiving

import ru.melnenia.core.repository.IArchivableRepository

class LocalRecordsArchiver(private val _repositories: List<IArchivableRepository<*>>) {

    suspend fun execute() {
        for (_repository in _repositories) {
            _repository.archiveOutdatedEntities()
        }
    }
}
