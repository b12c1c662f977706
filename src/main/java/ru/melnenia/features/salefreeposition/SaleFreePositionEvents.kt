/*
 * Defines the telemetry event logged when a deal position is created as a free position, keyed by
 * sale GUID.
 */
package ru.melnenia.features.salefreeposition

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class SaleFreePositionEvents : TelemetryEvent() {
    data class DealPositionCreatedAsFree(val saleGuid: String) : SaleFreePositionEvents() {
        override val customProps get() = mapOf("sale_guid" to saleGuid)
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Создана свободная позиция"
    }
}
