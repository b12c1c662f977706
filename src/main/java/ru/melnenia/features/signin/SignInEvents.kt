/*
 * Telemetry events for a PIN-code sign-in attempt. Success is logged as information and failure as
 * a warning, and each records whether the PIN code was skipped.
 */
package ru.melnenia.features.signin

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

internal sealed class SignInEvents : TelemetryEvent() {
    data class EmployeeAuthenticationSuccess(val pincodeSkipped: Boolean) : SignInEvents() {
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Выполнен вход по пин-коду"
        /**
         * compareTo(false) returns 1 for true and 0 for false, so the property is sent as "1" or
         * "0".
         */
        override val customProps: Map<String, String?> get() = mapOf("pincode_skipped" to pincodeSkipped.compareTo(false).toString())
    }
    data class EmployeeAuthenticationFailure(val pincodeSkipped: Boolean) : SignInEvents() {
        override val eventType: TelemetryEventType get() = TelemetryEventType.WARNING
        override val eventDescription: String get() = "Попытка входа по пин-коду закончилась неудачей"
        override val customProps: Map<String, String?> get() = mapOf("pincode_skipped" to pincodeSkipped.compareTo(false).toString())
    }
}
