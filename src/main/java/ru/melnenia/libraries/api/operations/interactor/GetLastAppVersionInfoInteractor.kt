/*
 * Public interface for reading the last app version info. The result is nullable, so callers must
 * handle a missing value.
 */
package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.libraries.api.operations.service.response.appversion.AppVersionInfo
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface GetLastAppVersionInfoInteractor {
    /**
     * Возвращает информацию о последней версии приложения.
     */
    suspend operator fun invoke(): AppVersionInfo?
}
