/*
 * Telemetry events raised by the sales list, each at information level with a Russian description.
 * SalesListRefreshed is one shared object with empty custom properties, while
 * HelpBySymbolsRequested is created per use and keeps the inherited customProps.
 */
package ru.melnenia.features.sales

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class SalesEvents : TelemetryEvent() {

    object SalesListRefreshed : SalesEvents() {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
        override val eventDescription: String
            get() = "Обновлен список продаж"
        override val customProps = mapOf<String, String>()
    }

    class HelpBySymbolsRequested : SalesEvents() {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
        override val eventDescription: String
            get() = "Запрошен просмотр справки по условным обозначениям"
    }
}
