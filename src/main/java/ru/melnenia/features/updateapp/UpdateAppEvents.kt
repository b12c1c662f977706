/*
 * Defines the telemetry events of the update-app feature as a sealed hierarchy, so a `when` over
 * them can cover every case.
 */
package ru.melnenia.features.updateapp

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class UpdateAppEvents : TelemetryEvent() {

    /**
     * A single instance with a fixed INFORMATION type and a fixed description.
     */
    object UpdateAppDialogAccepted : UpdateAppEvents() {
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }

        override val eventDescription: String get() {
            return "Обновление приложения"
        }
    }
}
