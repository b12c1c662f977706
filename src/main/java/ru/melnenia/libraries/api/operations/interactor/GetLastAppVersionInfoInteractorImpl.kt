/*
 * Returns OperationsRepository.getLastAppVersionInfo unchanged, null included; the refresh is a
 * separate call through FetchLastAppVersionInfoInteractor.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject
import ru.melnenia.libraries.api.operations.repository.OperationsRepository
import ru.melnenia.libraries.api.operations.service.response.appversion.AppVersionInfo

internal class GetLastAppVersionInfoInteractorImpl @Inject constructor(private val repository: OperationsRepository) : GetLastAppVersionInfoInteractor {
    override suspend fun invoke(): AppVersionInfo? {
        return repository.getLastAppVersionInfo()
    }
}
