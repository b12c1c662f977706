package ru.melnenia.features.bankshiftclosing

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class BankShiftClosingEvents: TelemetryEvent() {

    /**
     * A single shared instance, because success carries no data.
     */
    object BankShiftClosingSuccess: BankShiftClosingEvents() {
        override fun getEventType(): TelemetryEventType {
            return TelemetryEventType.INFORMATION
        }

        override fun getEventDescription(): String {
            return "Закрытие банковской смены прошло успешно"
        }
    }

    /**
     * Each failure carries its own code and message, so every occurrence is reported separately.
     */
    data class BankShiftClosingFailure(
        val errorCode: String,
        val errorMessage: String
    ): BankShiftClosingEvents() {
        override fun getEventType(): TelemetryEventType {
            return TelemetryEventType.ERROR
        }

        override fun getEventDescription(): String {
            return "Не удалось закрыть банковскую смену"
        }

        /**
         * Only failures attach extra properties; the keys error_code and error_message are what
         * telemetry receives.
         */
        override fun getCustomProps(): Map<String, String> {
            return mapOf(
                "error_code" to errorCode,
                "error_message" to errorMessage,
            )
        }
    }
}
