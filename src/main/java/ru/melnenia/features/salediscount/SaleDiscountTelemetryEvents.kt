/*
 * Defines the telemetry event sent once a sale discount is saved, carrying the sale GUID and
 * amount as string properties.
 */
package ru.melnenia.features.salediscount

import java.math.BigDecimal
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class SaleDiscountTelemetryEvents : TelemetryEvent() {
    data class SaleDiscountSaved(
        private val _saleGuid: String,
        private val _discountAmount: BigDecimal
    ) : SaleDiscountTelemetryEvents() {
        /**
         * The amount goes through BigDecimal.toString, which keeps its scale, so 150.50 is logged
         * as "150.50" rather than "150.5".
         */
        override val customProps get() = mapOf(
            "sale_guid" to _saleGuid,
            "discount_amount" to _discountAmount.toString()
        )

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Скидка на чек сохранена"
    }
}
