package ru.melnenia.core

import ru.melnenia.lint.annotations.PublicApi

/**
 * Интерфейс для предоставления настроечной модели приложения
 */
@PublicApi
interface IAppConfigurationProvider {

    /**
     * @return Модель конфигурации приложения
     */
    fun provideAppConfiguration(): AppConfiguration
}
