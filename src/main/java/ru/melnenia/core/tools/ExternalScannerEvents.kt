/*
 * Telemetry events for an external barcode scanner. A failed attach is reported as ERROR, with the
 * throwable's full stack trace under the "logs" custom property. A successful attach and a
 * successful scan are reported as INFORMATION. Each event carries a fixed Russian-language
 * description.
 */
package ru.melnenia.core.tools

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class ExternalScannerEvents : TelemetryEvent() {

    /**
     * Being a data class, two instances are equal only when their throwables are equal.
     */
    data class ExternalScannerAttachingError(private val e: Throwable) : ExternalScannerEvents() {

        override val customProps: Map<String, String>
            get() = mapOf("logs" to e.stackTraceToString())

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Не удалось подключить внешний сканер"
    }

    object ExternalScannerAttachingSuccess : ExternalScannerEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Внешний сканер был успешно подключен"
    }

    object BarcodeScanningByExternalScannerSuccess : ExternalScannerEvents() {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Штрихкод был успешно отсканирован внешним сканером"

    }

}
