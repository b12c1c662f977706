package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.service.response.signup.ProfileInfo
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public interface GetProfileInfoInteractor {
    /**
     * Both arguments are required; the result is null while the profile has no info yet.
     */
    public suspend operator fun invoke(
        profileGuid: String,
        authorizationToken: String,
    ): ProfileInfo?
}
