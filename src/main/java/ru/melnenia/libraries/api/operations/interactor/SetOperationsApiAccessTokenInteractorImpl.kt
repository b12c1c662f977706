/*
 * Stores an access token by forwarding it to repository.setAccessToken. Null is passed through as
 * is, and the getter interactor reads through repository.getAccessToken.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject

import ru.melnenia.libraries.api.operations.repository.OperationsRepository

public class SetOperationsApiAccessTokenInteractorImpl @Inject constructor(
    private val repository: OperationsRepository
) : SetOperationsApiAccessTokenInteractor {
    override suspend fun invoke(accessToken: String?) {
        repository.setAccessToken(accessToken = accessToken)
    }
}
