package ru.melnenia.features.sign.up

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class SignUpEvents : TelemetryEvent() {

    class AccountCreatedEvent(
        private val phoneNumber: String
    ) : SignUpEvents() {

        override fun getEventType(): TelemetryEventType = TelemetryEventType.INFORMATION

        override fun getEventDescription(): String {
            return "Создан аккаунт при регистрации"
        }

        /**
         * The phone number is sent unchanged as a custom property of this event.
         */
        override fun getCustomProps(): Map<String, String> = mapOf(
            "phone_number" to phoneNumber
        )
    }
}
