/*
 * Holds the telemetry events for the position discount screen; its one event,
 * SalePositionDiscountSaved, is logged at INFORMATION level with a fixed Russian description and
 * sends its fields as string properties.
 */
package ru.melnenia.features.salepositiondiscount

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class SalePositionDiscountTelemetryEvents : TelemetryEvent() {
    data class SalePositionDiscountSaved(
        private val _saleGuid: String,
        private val _dealPositionGuid: String,
        private val _discountAmount: Long,
        private val _discountAmountType: String
    ) : SalePositionDiscountTelemetryEvents() {
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }

        override val eventDescription: String get() {
            return "Скидка на позицию сохранена"
        }

        /**
         * A new map is built on each read; the Long amount becomes its decimal text, so 1500 is
         * sent as "1500".
         */
        override val customProps: Map<String, String> get() {
            return mapOf(
                "sale_guid" to _saleGuid,
                "position_guid" to _dealPositionGuid,
                "discount_amount" to _discountAmount.toString(),
                "discount_amount_type" to _discountAmountType
            )
        }
    }
}
