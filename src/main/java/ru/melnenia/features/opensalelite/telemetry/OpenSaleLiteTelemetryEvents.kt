/*
 * Defines informational telemetry events for an open sale, each carrying the sale GUID and number
 * as custom properties. The base class fixes the event type and builds the property map once per
 * event. Each of the four subclasses supplies only its own fixed description and passes its
 * identifiers up unchanged.
 */
package ru.melnenia.features.opensalelite.telemetry

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Sealed, so every subclass lives in this file and a when over these events can be exhaustive.
 */
sealed class OpenSaleLiteTelemetryEvents(
    private val _saleGuid: String,
    private val _saleNumber: String,
) : TelemetryEvent() {

    override val eventType: TelemetryEventType = TelemetryEventType.INFORMATION

    override val customProps: Map<String, String> = mapOf(
        "sale_guid" to _saleGuid,
        "sale_number" to _saleNumber,
    )

    class OpenSaleOpened(
        _saleGuid: String,
        _saleNumber: String,
    ) : OpenSaleLiteTelemetryEvents(_saleGuid, _saleNumber) {
        override val eventDescription: String = "Просмотрена открытая продажа"
    }

    class OpenSaleDeleted(
        _saleGuid: String,
        _saleNumber: String,
    ) : OpenSaleLiteTelemetryEvents(_saleGuid, _saleNumber) {
        override val eventDescription: String = "Продажа удалена"
    }

    class SaleCommentChanged(
        _saleGuid: String,
        _saleNumber: String,
    ) : OpenSaleLiteTelemetryEvents(_saleGuid, _saleNumber) {
        override val eventDescription: String = "Обновлен комментарий продажи"
    }

    class SaleCustomerChanged(
        _saleGuid: String,
        _saleNumber: String,
    ) : OpenSaleLiteTelemetryEvents(_saleGuid, _saleNumber) {
        override val eventDescription: String = "Обновлены данные о покупателе"
    }
}
