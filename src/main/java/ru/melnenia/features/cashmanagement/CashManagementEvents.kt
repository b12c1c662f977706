package ru.melnenia.features.cashmanagement

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Sealed, so every cash-management telemetry event is one of the cases below.
 */
sealed class CashManagementEvents: TelemetryEvent() {

    object CashManagementBalanceCheckingSuccess : CashManagementEvents(){
        override fun getEventType(): TelemetryEventType {
            return TelemetryEventType.INFORMATION
        }

        override fun getEventDescription(): String {
            return "Проверка баланса денежного ящика завершилась успешно"
        }
    }

    /**
     * Logged both when the registrar cannot report a balance and when reading it throws; errorCode
     * tells the two apart.
     */
    data class CashManagementBalanceCheckingFailure(
        val errorCode : String,
        val errorMessage : String
    ) : CashManagementEvents(){
        override fun getEventType(): TelemetryEventType {
            return TelemetryEventType.ERROR
        }

        override fun getEventDescription(): String {
            return "Не удалось проверить баланс денежного ящика"
        }

        override fun getCustomProps(): Map<String, String> {
            return mapOf(
                "error_code" to errorCode,
                "error_message" to errorMessage
            )
        }
    }
}
