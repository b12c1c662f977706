/*
 * Telemetry events for cash-out results: success is logged at information level with the amount,
 * and failure at error level with code, message and amount.
 */
package ru.melnenia.features.cashout

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class CashOutEvents : TelemetryEvent() {
    data class CashOutSuccess(
        val amount: Long
    ) : CashOutEvents() {
        override val eventType: TelemetryEventType = TelemetryEventType.INFORMATION
        override val eventDescription: String = "Изъятие наличных из денежного ящика завершилось успешно"
        /**
         * Custom properties hold only strings, so the Long amount is sent as its decimal text.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "amount" to amount.toString()
            )
    }

    /**
     * The amount defaults to 0 and the message to an empty string, so a failure can be reported
     * with only an error code.
     */
    data class CashOutFailure(
        val amount: Long = 0,
        val errorCode: String,
        val errorMessage: String = ""
    ) : CashOutEvents() {
        override val eventType: TelemetryEventType = TelemetryEventType.ERROR
        override val eventDescription: String =
            "Не удалось изъять наличные из денежного ящика"
        override val customProps: Map<String, String>
            get() = mapOf(
                "error_code" to errorCode,
                "error_message" to errorMessage,
                "amount" to amount.toString()
            )
    }
}
