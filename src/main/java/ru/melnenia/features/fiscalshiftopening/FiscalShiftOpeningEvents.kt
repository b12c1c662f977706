/*
 * Telemetry events for the fiscal shift opening flow. Each case is a subclass of TelemetryEvent
 * that fixes its own severity and a Russian-language description, so callers pick a case instead
 * of building text.
 */
package ru.melnenia.features.fiscalshiftopening

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class FiscalShiftOpeningEvents : TelemetryEvent() {

    object FiscalShiftOpeningAutoStartSuccess : FiscalShiftOpeningEvents() {
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION

        override val eventDescription: String get() =
            "Команда открытия смены запустилась в автоматическом режиме"

    }

    object FiscalShiftOpeningAutoFinishSuccess : FiscalShiftOpeningEvents() {
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION

        override val eventDescription: String get() =
            "Фискальная смена открыта в автоматическом режиме"

    }

    /**
     * The only case that carries data and the only one logged at ERROR level. Because it is a data
     * class, two failures with the same code and message compare equal.
     */
    data class FiscalShiftOpeningFailure(
        val errorCode: String, val errorMessage: String
    ) : FiscalShiftOpeningEvents() {
        override val eventType: TelemetryEventType get() = TelemetryEventType.ERROR

        override val eventDescription: String get() =
            "Открытие фискальной смены закончилось неудачей"

        /**
         * Adds the code and message as extra properties under the error_code and error_message
         * keys. Since this is a getter, the map is rebuilt on every read.
         */
        override val customProps: Map<String, String> get() =
            mapOf("error_code" to errorCode, "error_message" to errorMessage)
    }

    object FiscalShiftOpeningSuccess : FiscalShiftOpeningEvents() {
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION

        override val eventDescription: String get() = "Открыта фискальная смена"
    }

    object FiscalShiftOpeningSkipped : FiscalShiftOpeningEvents() {
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION

        override val eventDescription: String get() =
            "Пользователь отказался от открытия фискальной смены"
    }

}
