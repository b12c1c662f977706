/*
 * Telemetry events for the cash drawer balance check. A success event is logged at information
 * level, and a failure event is logged at error level with extra details.
 */
package ru.melnenia.features.cashmanagement

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class CashManagementEvents: TelemetryEvent() {

    object CashManagementBalanceCheckingSuccess : CashManagementEvents(){
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }

        override val eventDescription: String get() {
            return "Проверка баланса денежного ящика завершилась успешно"
        }
    }

    data class CashManagementBalanceCheckingFailure(
        val errorCode : String,
        val errorMessage : String
    ) : CashManagementEvents(){
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.ERROR
        }

        override val eventDescription: String get() {
            return "Не удалось проверить баланс денежного ящика"
        }

        /**
         * The code and message become custom properties of the event. The view model passes an
         * empty string for either one when the registrar gives no value.
         */
        override val customProps: Map<String, String> get() {
            return mapOf(
                "error_code" to errorCode,
                "error_message" to errorMessage
            )
        }
    }
}
