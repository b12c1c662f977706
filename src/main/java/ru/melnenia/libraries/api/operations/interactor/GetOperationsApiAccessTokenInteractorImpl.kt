/*
 * Reads the access token from the injected operations repository and returns it untouched. The
 * setter interactor writes the value through repository.setAccessToken.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject

import ru.melnenia.libraries.api.operations.repository.OperationsRepository

public class GetOperationsApiAccessTokenInteractorImpl @Inject constructor(
    private val repository: OperationsRepository
) : GetOperationsApiAccessTokenInteractor {
    override suspend fun invoke(): String? {
        return repository.getAccessToken()
    }
}
