package ru.melnenia.mpossdk.qpos

import ru.melnenia.mpossdk.SettingsService

/**
 * Настройки терминала в релизной сборке: чтение и изменение недоступны.
 */
internal class QposReleaseSettingsService : SettingsService {

    override var settings: Map<String, String>
        get() {
            error("Operation is available only in DEBUG.")
        }
        set(value) {
            error("Operation is available only in DEBUG.")
        }

    override fun actualize() {
        error("Operation is available only in DEBUG.")
    }
}
