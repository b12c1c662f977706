/*
 * Telemetry events for checking the fiscal shift status: a single informational object for success
 * and an error event for failure that carries the error code and message. Because the class is
 * sealed, a when over these events needs no else branch.
 */
package ru.melnenia.features.fiscalshiftchecking

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class FiscalShiftCheckingEvents : TelemetryEvent() {
    object FiscalShiftCheckingSuccess : FiscalShiftCheckingEvents() {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
        override val eventDescription: String
            get() = "Проверен статус фискальной смены"
    }

    data class FiscalShiftCheckingFailure(
        val errorCode: String,
        val errorMessage: String
    ) : FiscalShiftCheckingEvents() {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR
        override val eventDescription: String
            get() = "Проверка статуса фискальной смены закончилась неудачей"
        /**
         * Both values go out under fixed keys, so either may be empty, but neither can be null.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "error_code" to errorCode,
                "error_message" to errorMessage
            )
    }
}
