/*
 * Declares a suspending read of the operations API access token, which may be null.
 */
package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public interface GetOperationsApiAccessTokenInteractor {
    public suspend operator fun invoke(): String?
}
