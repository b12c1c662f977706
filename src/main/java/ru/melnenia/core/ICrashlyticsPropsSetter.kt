package ru.melnenia.core

import ru.melnenia.lint.annotations.PublicApi

/**
 * Интерфейс для инициализации настроек окружения в Crashlytics
 */
@PublicApi
interface ICrashlyticsPropsSetter {

    /**
     * Записывает идентификатор пользователя.
     */
    fun setCrashlyticsUserId(id: String)

    /**
     * Записывает свойства окружения.
     *
     * @param key - имя свойства
     * @param value - значение свойства
     */
    fun setCrashlyticsProp(key: String, value: String)
}
