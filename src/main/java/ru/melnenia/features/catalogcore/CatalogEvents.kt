/*
 * Defines catalog telemetry events. The one event here reports, as an informational event, that a
 * good was picked from the catalog for a sale, and sends both guids as custom properties.
 */
package ru.melnenia.features.catalogcore

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

@PublicApi
sealed class CatalogEvents : TelemetryEvent() {
    @PublicApi
    data class DealPositionPickedFromCatalog(
        val saleGuid: String,
        val goodGuid: String,
    ) : CatalogEvents() {
        override val customProps: Map<String, String>
            get() = mapOf(
                "sale_guid" to saleGuid,
                "good_guid" to goodGuid,
            )
        /**
         * The description is fixed text, the same for every picked good.
         */
        override val eventDescription: String
            get() = "Выбран товар из каталога"
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
    }
}
