/*
 * Defines the telemetry events raised by sign-up; the account creation event is reported as
 * information and carries the phone number as its only custom property.
 */
package ru.melnenia.features.sign.up

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class SignUpEvents : TelemetryEvent() {

    class AccountCreatedEvent(
        private val phoneNumber: String
    ) : SignUpEvents() {

        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION

        override val eventDescription: String get() {
            return "Создан аккаунт при регистрации"
        }

        override val customProps: Map<String, String?> get() = mapOf(
            "phone_number" to phoneNumber
        )
    }
}
