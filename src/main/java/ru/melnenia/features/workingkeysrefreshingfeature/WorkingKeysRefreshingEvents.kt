/*
 * Telemetry events for refreshing working keys. A failure carries a code and a message and has
 * error type, and a single shared success instance has information type.
 */
package ru.melnenia.features.workingkeysrefreshingfeature

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class WorkingKeysRefreshingEvents : TelemetryEvent() {


    /**
     * Both fields are sent as customProps under error_code and error_message; callers may pass an
     * empty code.
     */
    data class WorkingKeysRefreshingFailure(val errorCode: String, val errorMessage: String) :
        WorkingKeysRefreshingEvents() {
        override val customProps: Map<String, String> get() =
            mapOf("error_code" to errorCode, "error_message" to errorMessage)

        override val eventType get() = TelemetryEventType.ERROR

        override val eventDescription get() =
            "Не удалось загрузить и сохранить рабочие ключи"

    }

    object WorkingKeysRefreshingSuccess : WorkingKeysRefreshingEvents() {
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION

        override val eventDescription: String get() =
            "Загрузка и сохранение рабочих ключей завершились успешно"

    }
}
