/*
 * Telemetry events for basket positions. Each event reports an information-level type, a fixed
 * Russian description, and custom properties as a string map keyed by sale, sale number and
 * position.
 */
package ru.melnenia.flows.saleposition

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * События, связанные с работой с позицией сделки
 */
sealed class DealPositionEvents : TelemetryEvent() {

    /**
     * Добавление позиции
     */
    data class DealPositionAdded(
        val saleGuid: String,
        val saleNumber: String,
        val dealPositionGuid: String
    ) : DealPositionEvents() {
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "В корзину добавлена позиция"

        /**
         * This is a getter, so the map is rebuilt from the data class properties on every read.
         */
        override val customProps: Map<String, String> get() = mapOf(
            "sale_guid" to saleGuid,
            "sale_number" to saleNumber,
            "deal_position_guid" to dealPositionGuid
        )
    }

    /**
     * Редактирование позиции
     */
    class DealPositionEdited(
        saleGuid: String,
        saleNumber: String,
        dealPositionGuid: String,
        dealPositionQuantityEdited: Boolean,
        dealPositionSalePriceEdited: Boolean
    ) : DealPositionEvents() {

        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Позиция в корзине отредактирована"

        /**
         * The constructor arguments are not kept as properties, so the map is built once at
         * construction. Flags become "1" or "0": a changed quantity with an unchanged price gives
         * "1" and "0".
         */
        override val customProps: Map<String, String> = mapOf(
            "sale_guid" to saleGuid,
            "sale_number" to saleNumber,
            "deal_position_guid" to dealPositionGuid,
            "deal_position_quantity_edited" to if (dealPositionQuantityEdited) "1" else "0",
            "deal_position_sale_price_edited" to if (dealPositionSalePriceEdited) "1" else "0"
        )
    }
}
