/*
 * Implements the profile lookup by forwarding the profile GUID and authorization token to the
 * injected operations repository and returning its nullable ProfileInfo unchanged.
 */
package ru.melnenia.libraries.api.operations.interactor

import javax.inject.Inject

import ru.melnenia.libraries.api.operations.repository.OperationsRepository
import ru.melnenia.libraries.api.operations.service.response.signup.ProfileInfo

public class GetProfileInfoInteractorImpl @Inject constructor(
    private val repository: OperationsRepository
) : GetProfileInfoInteractor {
    override suspend fun invoke(profileGuid: String, authorizationToken: String): ProfileInfo? {
        // Named arguments bind both values by name, so these two same-typed strings can't be
        // swapped by position.
        return repository.getProfileInfo(
            profileGuid = profileGuid,
            authorizationToken = authorizationToken
        )
    }
}
