/*
 * Defines the two basket-position telemetry events. Each supplies an INFORMATION type, a fixed
 * description and a map of string properties keyed by sale GUID, sale number and position GUID.
 * The added event builds its values in getters on every read, while the edited event fixes them
 * once at construction.
 */
package ru.melnenia.flows.salecatalogposition

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * События по позиции в корзине.
 */
sealed class DealPositionEvents : TelemetryEvent() {

    /**
     * Позиция добавлена в корзину.
     */
    data class DealPositionAdded(val saleGuid: String, val saleNumber: String, val dealPositionGuid: String) :
        DealPositionEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "В корзину добавлена позиция"

        /**
         * The map is rebuilt from the data class properties on each read, so a copy made with
         * changed fields reports the new values.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "sale_guid" to saleGuid,
                "sale_number" to saleNumber,
                "deal_position_guid" to dealPositionGuid
            )
    }

    /**
     * Позиция в корзине отредактирована.
     */
    class DealPositionEdited(
        saleGuid: String,
        saleNumber: String,
        dealPositionGuid: String,
        dealPositionQuantityEdited: Boolean,
        dealPositionSalePriceEdited: Boolean
    ) : DealPositionEvents() {

        override val eventType: TelemetryEventType = TelemetryEventType.INFORMATION

        override val eventDescription: String = "Позиция в корзине отредактирована"

        /**
         * Built once when the event is created, from constructor arguments that are not kept as
         * properties. The flags become the strings "1" or "0": an edited quantity with an
         * unchanged price gives deal_position_quantity_edited = "1" and
         * deal_position_sale_price_edited = "0".
         */
        override val customProps: Map<String, String> = mapOf(
            "sale_guid" to saleGuid,
            "sale_number" to saleNumber,
            "deal_position_guid" to dealPositionGuid,
            "deal_position_quantity_edited" to (if (dealPositionQuantityEdited) 1 else 0).toString(),
            "deal_position_sale_price_edited" to (if (dealPositionSalePriceEdited) 1 else 0).toString()
        )
    }

}
