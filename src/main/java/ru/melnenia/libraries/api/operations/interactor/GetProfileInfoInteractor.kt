package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.service.response.signup.ProfileInfo
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public interface GetProfileInfoInteractor {
    /**
     * Both arguments are required, and the result is a non-null ProfileInfo.
     */
    public suspend operator fun invoke(
        profileGuid: String,
        authorizationToken: String,
    ): ProfileInfo
}
