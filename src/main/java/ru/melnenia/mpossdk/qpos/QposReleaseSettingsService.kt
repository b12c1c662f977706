package ru.melnenia.mpossdk.qpos

import ru.melnenia.mpossdk.SettingsService

/**
 * Настройки терминала в релизной сборке: настраивать нечего, поэтому список настроек пуст,
 * актуализация ничего не делает, а изменение настроек недоступно.
 */
internal class QposReleaseSettingsService : SettingsService {

    override var settings: Map<String, String>
        get() = emptyMap()
        set(value) {
            error("Operation is available only in DEBUG.")
        }

    override fun actualize() {
    }
}
