/*
 * Defines the telemetry events for loading the product list from the backend, each carrying org
 * login, request version and user as custom properties. The sealed base turns EventCommonParams
 * into the property map. The failure base adds the exception's message and class name to that map,
 * and the two failure events differ only in their description. MarketProductStart is logged as
 * INFORMATION, while both failures are logged as ERROR. The params, such as those from
 * ProductListTelemetryEventFactory, are passed to every event constructor.
 */
package ru.melnenia.features.market.productslist

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class ProductListTelemetryEvents(
    private val _commonParams: EventCommonParams
) : TelemetryEvent() {

    /**
     * Every field defaults to null, so a partly filled instance still produces all three keys,
     * with null values.
     */
    data class EventCommonParams(
        val orgLogin: String? = null,
        val requestVersion: String? = null,
        val user: String? = null,
    )

    /**
     * The getter builds a new map on each read. Null fields stay in the map as null values rather
     * than being dropped.
     */
    override val customProps: Map<String, String?> get() =
        mapOf(
            "org_login" to _commonParams.orgLogin,
            "request_version" to _commonParams.requestVersion,
            "user" to _commonParams.user,
        )

    class MarketProductStart(
        _commonParams: EventCommonParams
    ) : ProductListTelemetryEvents(_commonParams) {
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Загрузка маркета с бэка."
    }

    /**
     * The throwable is kept so its details can be read each time customProps is built; subclasses
     * accept only Exception.
     */
    abstract class BaseMarketFailureEvent(
        commonParams: EventCommonParams,
        private val _e: Throwable
    ) : ProductListTelemetryEvents(commonParams) {
        /**
         * The map addition keeps the three common keys and appends two error keys, giving five
         * entries. The message may be null, and simpleName drops the package.
         */
        override val customProps: Map<String, String?> get() =
            super.customProps + mapOf(
                "error_message" to _e.message,
                "error_type" to _e.javaClass.simpleName
            )
    }

    class MarketProductStartFailed(
        _commonParams: EventCommonParams,
        e: Exception
    ) : BaseMarketFailureEvent(_commonParams, e) {
        override val eventType: TelemetryEventType get() = TelemetryEventType.ERROR
        override val eventDescription: String get() = "Загрузка маркета с бэка. Неизвестная ошибка."
    }

    class MarketProductStartNetworkError(
        _commonParams: EventCommonParams,
        e: Exception
    ) : BaseMarketFailureEvent(_commonParams, e) {
        override val eventType: TelemetryEventType get() = TelemetryEventType.ERROR
        override val eventDescription: String get() = "Загрузка маркета с бэка. Ошибка интернета."
    }
}
