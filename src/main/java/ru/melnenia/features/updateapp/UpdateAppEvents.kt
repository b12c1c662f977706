package ru.melnenia.features.updateapp

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Each event is a singleton reported as INFORMATION with a fixed description.
 */
sealed class UpdateAppEvents : TelemetryEvent() {

    object UpdateAppDialogAccepted : UpdateAppEvents() {
        override fun getEventType(): TelemetryEventType {
            return TelemetryEventType.INFORMATION
        }

        override fun getEventDescription(): String {
            return "Обновление приложения"
        }
    }
}
