/*
 * Telemetry events for the registration flow. The one event here is a singleton informational
 * event whose fixed Russian description reports a successful full registration.
 */
package ru.melnenia.features.registration

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class RegistrationEvents : TelemetryEvent() {

    object SuccessRegistrationEvent : RegistrationEvents() {
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Успешная полная регистрация"
    }
}
