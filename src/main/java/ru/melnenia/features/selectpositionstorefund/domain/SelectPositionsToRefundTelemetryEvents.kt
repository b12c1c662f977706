/*
 * Defines the four telemetry events of the refund position selection screen: all positions chosen,
 * a partial or a full refund of one position chosen, and selection by mark scanning started.
 */
package ru.melnenia.features.selectpositionstorefund.domain

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Each event is a singleton object of informational type with a fixed Russian description, and the
 * sealed parent lets a when over these events be checked for exhaustiveness.
 */
sealed class SelectPositionsToRefundTelemetryEvents : TelemetryEvent() {
    object RefundForAllPositionsStarted : SelectPositionsToRefundTelemetryEvents() {
        override val eventType: TelemetryEventType = TelemetryEventType.INFORMATION
        override val eventDescription: String = "Выбраны все позиции для возврата"
    }

    object PartialPositionRefundWasSelected : SelectPositionsToRefundTelemetryEvents() {
        override val eventType: TelemetryEventType = TelemetryEventType.INFORMATION
        override val eventDescription: String = "Выбран частичных возврат позиции"
    }

    object FullPositionRefundWasSelected : SelectPositionsToRefundTelemetryEvents() {
        override val eventType: TelemetryEventType = TelemetryEventType.INFORMATION
        override val eventDescription: String = "Выбран полный возврат позиции"
    }

    object MarksScanningWasSelected : SelectPositionsToRefundTelemetryEvents() {
        override val eventType: TelemetryEventType = TelemetryEventType.INFORMATION
        override val eventDescription: String = "Выбор позиций сканированием марки запущен"
    }
}
