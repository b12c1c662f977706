/*
 * Sealed set of telemetry events for this screen. Its only member, SkipScanningWasSelected,
 * reports type INFORMATION with a fixed description string.
 */
package ru.melnenia.features.scanmarkstorefund.domain

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class ScanMarksToRefundTelemetryEvents : TelemetryEvent() {

    object SkipScanningWasSelected : ScanMarksToRefundTelemetryEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Выбран возврат товара без кода маркировки"
    }
}
