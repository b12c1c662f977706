/*
 * Telemetry events for the sale comment feature. Each event supplies its type, a fixed description
 * and custom properties.
 */
package ru.melnenia.features.salecomment

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class SaleCommentEvents : TelemetryEvent() {

    /**
     * Information-level event that identifies the changed sale by both its GUID and its number.
     */
    data class SaleCommentChanged(
        val saleGuid: String,
        val saleNumber: String,
    ) : SaleCommentEvents() {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Изменен комментарий к продаже"

        /**
         * Property keys are fixed strings, and the values are copied from the constructor
         * arguments on each read.
         */
        override val customProps: Map<String, String>
            get() = mapOf<String, String>(
                "sale_guid" to saleGuid,
                "sale_number" to saleNumber,
            )
    }
}
