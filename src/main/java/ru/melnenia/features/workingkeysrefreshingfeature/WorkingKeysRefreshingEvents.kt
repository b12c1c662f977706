package ru.melnenia.features.workingkeysrefreshingfeature

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class WorkingKeysRefreshingEvents : TelemetryEvent() {


    /**
     * Sent as error_code and error_message custom props; either may be an empty string.
     */
    data class WorkingKeysRefreshingFailure(val errorCode: String, val errorMessage: String) :
        WorkingKeysRefreshingEvents() {
        override fun getCustomProps(): Map<String, String> =
            mapOf("error_code" to errorCode, "error_message" to errorMessage)

        override fun getEventType() = TelemetryEventType.ERROR

        override fun getEventDescription() =
            "Не удалось загрузить и сохранить рабочие ключи"

    }

    /**
     * A single instance is enough, since success carries no custom props.
     */
    object WorkingKeysRefreshingSuccess : WorkingKeysRefreshingEvents() {
        override fun getEventType(): TelemetryEventType = TelemetryEventType.INFORMATION

        override fun getEventDescription(): String =
            "Загрузка и сохранение рабочих ключей завершились успешно"

    }
}
