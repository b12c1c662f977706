package ru.melnenia.core

import ru.melnenia.lint.annotations.PublicApi

/**
 * Интерфейс для предоставления [ApplicationCallbacks]
 */
@PublicApi
interface IApplicationCallbacksProvider {

    /**
     * @return объект [ApplicationCallbacks]
     */
    fun provideApplicationCallbacks(): ApplicationCallbacks
}
