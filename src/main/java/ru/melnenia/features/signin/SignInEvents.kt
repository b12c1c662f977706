package ru.melnenia.features.signin

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Both events send the same pincode_skipped prop.
 */
internal sealed class SignInEvents : TelemetryEvent() {
    data class EmployeeAuthenticationSuccess(val pincodeSkipped: Boolean) : SignInEvents() {
        override fun getEventType(): TelemetryEventType = TelemetryEventType.INFORMATION
        override fun getEventDescription(): String = "Выполнен вход по пин-коду"
        /**
         * compareTo(false) gives 1 for true and 0 for false, so pincode_skipped is sent as "1" or
         * "0".
         */
        override fun getCustomProps(): Map<String, String> = mapOf("pincode_skipped" to pincodeSkipped.compareTo(false).toString())
    }
    data class EmployeeAuthenticationFailure(val pincodeSkipped: Boolean) : SignInEvents() {
        override fun getEventType(): TelemetryEventType = TelemetryEventType.WARNING
        override fun getEventDescription(): String = "Попытка входа по пин-коду закончилась неудачей"
        override fun getCustomProps(): Map<String, String> = mapOf("pincode_skipped" to pincodeSkipped.compareTo(false).toString())
    }
}
