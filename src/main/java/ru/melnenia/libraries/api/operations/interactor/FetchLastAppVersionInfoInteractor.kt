package ru.melnenia.libraries.api.operations.interactor

import ru.melnenia.lint.annotations.PublicApi

/**
 * Returns nothing. Results must be read afterwards through GetLastAppVersionInfoInteractor.
 */
@PublicApi
interface FetchLastAppVersionInfoInteractor {
    /**
     * Обновляет информацию о версии приложения.
     */
    suspend operator fun invoke()
}
