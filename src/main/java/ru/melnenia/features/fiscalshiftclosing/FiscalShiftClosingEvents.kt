/*
 * Defines the telemetry events for closing a fiscal shift. Four singleton objects mark
 * informational outcomes: auto-start launched, auto-finish closed the shift, shift closed, and
 * user declined. One data class reports a failed close at ERROR level. Each event overrides the
 * type and description it inherits from TelemetryEvent. Only the failure case adds customProps, so
 * the error details travel as extra key/value pairs.
 */
package ru.melnenia.features.fiscalshiftclosing

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

internal sealed class FiscalShiftClosingEvents : TelemetryEvent() {
    object FiscalShiftClosingAutoStartSuccess : FiscalShiftClosingEvents() {
        override val eventType = TelemetryEventType.INFORMATION
        override val eventDescription = "Команда закрытия смены запустилась в автоматическом режиме"
    }

    object FiscalShiftClosingAutoFinishSuccess : FiscalShiftClosingEvents() {
        override val eventType = TelemetryEventType.INFORMATION
        override val eventDescription = "Фискальная смена закрыта в автоматическом режиме"
    }

    object FiscalShiftClosingSuccess : FiscalShiftClosingEvents() {
        override val eventType = TelemetryEventType.INFORMATION
        override val eventDescription = "Закрыта фискальная смена"
    }

    object FiscalShiftClosingSkipped : FiscalShiftClosingEvents() {
        override val eventType = TelemetryEventType.INFORMATION
        override val eventDescription = "Пользователь отказался от закрытия фискальной смены"
    }

    /**
     * Being a data class, two failures with the same code and message are equal, unlike the
     * singleton objects, which are one instance each.
     */
    data class FiscalShiftClosingFailure(
        val errorCode: String,
        val errorMessage: String
    ) : FiscalShiftClosingEvents() {
        override val eventType = TelemetryEventType.ERROR
        override val eventDescription = "Закрытие фискальной смены закончилось неудачей"
        /**
         * Built once at construction from the two constructor values. For example, errorCode "42"
         * with an empty message yields error_code=42 and error_message set to an empty string.
         */
        override val customProps: Map<String, String> = mapOf(
            "error_code" to this.errorCode,
            "error_message" to this.errorMessage
        )
    }
}
