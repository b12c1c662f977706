/*
 * Declares a suspending write of the operations API access token; null is accepted.
 */
package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public interface SetOperationsApiAccessTokenInteractor {
    public suspend operator fun invoke(accessToken: String?)
}
