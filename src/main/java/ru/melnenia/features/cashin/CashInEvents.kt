/*
 * Telemetry events for the outcome of a cash deposit into the cash drawer. Success is logged as
 * information and failure as an error, and each carries the amount in its custom properties.
 */
package ru.melnenia.features.cashin

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class CashInEvents() : TelemetryEvent() {

    data class CashInSuccess(
        val amount: Long
    ) : CashInEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Внесение наличных в денежный ящик завершилось успешно"

        /**
         * The amount is sent as its plain Long text, so 1500 becomes "1500".
         */
        override val customProps: Map<String, String>
            get() = mapOf("amount" to amount.toString())
    }

    data class CashInFailure(
        val amount: Long,
        val errorCode: String,
        val errorMessage: String,
    ) : CashInEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Не удалось внести наличные в денежный ящик"

        /**
         * The error code and message are passed through unchanged under fixed keys, alongside the
         * amount.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "error_code" to errorCode,
                "error_message" to errorMessage,
                "amount" to amount.toString()
            )
    }
}
