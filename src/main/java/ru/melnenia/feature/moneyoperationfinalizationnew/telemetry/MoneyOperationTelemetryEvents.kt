/*
 * Defines the telemetry events for receipt printing during finalization. Each event is a singleton
 * with information-level type and a fixed description.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.telemetry

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Sealed, so every event of this kind is one of the objects declared inside it.
 */
sealed class MoneyOperationTelemetryEvents : TelemetryEvent() {

    /**
     * Reports, at information level, that fiscal receipt printing has started.
     */
    object FinalizationPrintFiscalReceipt : MoneyOperationTelemetryEvents() {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Запущена печать фискального чека"
    }

    object FinalizationPrintSlipReceipt : MoneyOperationTelemetryEvents() {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Запущена печать слип-чека"
    }
}
