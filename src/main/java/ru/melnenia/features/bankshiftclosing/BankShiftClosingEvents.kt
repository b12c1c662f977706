/*
 * Defines the telemetry events for closing a bank shift: an information-level success and an
 * error-level failure that sends its error code and message as custom properties.
 */
package ru.melnenia.features.bankshiftclosing

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class BankShiftClosingEvents: TelemetryEvent() {

    /**
     * A singleton because success carries no data; it leaves customProps to the base class.
     */
    object BankShiftClosingSuccess: BankShiftClosingEvents() {
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }

        override val eventDescription: String get() {
            return "Закрытие банковской смены прошло успешно"
        }
    }

    data class BankShiftClosingFailure(
        val errorCode: String,
        val errorMessage: String
    ): BankShiftClosingEvents() {
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.ERROR
        }

        override val eventDescription: String get() {
            return "Не удалось закрыть банковскую смену"
        }

        /**
         * Both values are sent unchanged under the error_code and error_message keys.
         */
        override val customProps: Map<String, String> get() {
            return mapOf(
                "error_code" to errorCode,
                "error_message" to errorMessage,
            )
        }
    }
}
