/*
 * Defines the telemetry events logged while viewing an accepted sale and when deferred
 * fiscalization is requested. Each subclass overrides the TelemetryEvent members: customProps is
 * built from its constructor values, and its event type and description are fixed per class.
 */
package ru.melnenia.features.acceptedsale

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Sealed, so a when over these events can be exhaustive; every one of the four reports
 * INFORMATION.
 */
sealed class AcceptedSaleTelemetryEvents : TelemetryEvent() {

    data class AcceptedSaleOpened(val saleGuid: String, val saleNumber: String) : AcceptedSaleTelemetryEvents() {
        /**
         * The getter builds a new map on each read from the constructor values, so the keys stay
         * fixed while the values follow the instance.
         */
        override val customProps: Map<String, String> get() {
            return mapOf(
                "sale_guid" to saleGuid,
                "sale_number" to saleNumber
            )
        }

        override val eventType: TelemetryEventType = TelemetryEventType.INFORMATION
        override val eventDescription: String = "Просмотрена архивная продажа"
    }

    data class AcceptedPositionWasExpanded(val positionGuid: String) :
        AcceptedSaleTelemetryEvents() {
        override val customProps: Map<String, String> get() {
            return mapOf(
                "position_guid" to positionGuid
            )
        }

        override val eventType: TelemetryEventType = TelemetryEventType.INFORMATION
        override val eventDescription: String =
            "Просмотрена детальная информация об архивной позиции"
    }

    /**
     * Carries the same props as FiscalizationAsCorrectionRequested, so only the description tells
     * the two requests apart in the props; as data classes of different types they never compare
     * equal even with identical guids.
     */
    data class FiscalizationRequested(val saleGuid: String, val sessionGuid: String) :
        AcceptedSaleTelemetryEvents() {
        override val customProps: Map<String, String> get() {
            return mapOf(
                "sale_guid" to saleGuid,
                "session_guid" to sessionGuid
            )
        }

        override val eventType: TelemetryEventType = TelemetryEventType.INFORMATION
        override val eventDescription: String = "Запрошена отложенная фискализация"
    }

    data class FiscalizationAsCorrectionRequested(val saleGuid: String, val sessionGuid: String) :
        AcceptedSaleTelemetryEvents() {
        override val customProps: Map<String, String> get() {
            return mapOf(
                "sale_guid" to saleGuid,
                "session_guid" to sessionGuid
            )
        }

        override val eventType: TelemetryEventType = TelemetryEventType.INFORMATION
        override val eventDescription: String = "Запрошена отложенная фискализация через чек коррекции"
    }
}
