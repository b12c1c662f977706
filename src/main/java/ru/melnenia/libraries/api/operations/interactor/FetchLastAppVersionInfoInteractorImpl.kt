/*
 * Asks the repository to refresh the last app version info; the value itself is read through
 * GetLastAppVersionInfoInteractor.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject
import ru.melnenia.libraries.api.operations.repository.OperationsRepository

internal class FetchLastAppVersionInfoInteractorImpl @Inject constructor(private val repository: OperationsRepository) : FetchLastAppVersionInfoInteractor {
    override suspend fun invoke() {
        repository.fetchLastAppVersionInfo()
    }
}
