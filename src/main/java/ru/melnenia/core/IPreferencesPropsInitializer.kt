package ru.melnenia.core

/**
 * Интерфейс для инициализации настроек окружения в Preferences
 */
interface IPreferencesPropsInitializer {

    /**
     * Запускает процесс записи данных в Preferences
     */
    suspend fun execute()
}
