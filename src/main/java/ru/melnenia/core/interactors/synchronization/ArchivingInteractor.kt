/*
 * Exposes local record archiving as a suspending call by passing straight through to
 * LocalRecordsArchiver.execute and returning its result unchanged.
 */
package ru.melnenia.core.interactors.synchronization

import javax.inject.Inject
import ru.melnenia.core.services.archiving.LocalRecordsArchiver
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ArchivingInteractor @Inject constructor(
    private val _archiver: LocalRecordsArchiver
) {
    suspend fun execute() =
        _archiver.execute()
}
