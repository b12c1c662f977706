/*
 * Defines the product details telemetry events, each with a fixed type and description, all
 * reporting the same property map built from EventCommonParams. The failure variants extend
 * BaseMarketFailureEvent, which adds the exception's message and class name to that map. A caller
 * builds the params once and wraps them in the event that matches the user action.
 */
package ru.melnenia.features.market.productdetails

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * The params stay private here, so subclasses only supply a type and a description and inherit the
 * property map.
 */
sealed class ProductDetailsTelemetryEvents(
    private val _commonParams: EventCommonParams
) : TelemetryEvent() {
    class MarketViewProductCard(
        _commonParams: EventCommonParams
    ) : ProductDetailsTelemetryEvents(_commonParams) {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Просмотр карточки товара."
    }

    class MarketReadMoreClick(
        _commonParams: EventCommonParams
    ) : ProductDetailsTelemetryEvents(_commonParams) {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Переход по ссылке \"Подробнее\""
    }

    class MarketReadMoreClickFailed(
        _commonParams: EventCommonParams,
        e: Exception
    ) : BaseMarketFailureEvent(_commonParams, e) {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Переход по ссылке \"Подробнее\". Неизвестная ошибка. "
    }

    class MarketSendApplication(
        _commonParams: EventCommonParams
    ) : ProductDetailsTelemetryEvents(_commonParams) {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Отправка заявки на подключение."
    }

    class MarketSendApplicationFailed(
        _commonParams: EventCommonParams,
        e: Exception
    ) : BaseMarketFailureEvent(_commonParams, e) {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Отправка заявки на подключение. Неизвестная ошибка"
    }

    /**
     * Keys are written even when their value is null, so every event reports the same four keys.
     */
    override val customProps: Map<String, String?>
        get() = buildMap {
            put("org_login", _commonParams.orgLogin)
            put("request_version", _commonParams.requestVersion)
            put("user", _commonParams.user)
            put("product_id", _commonParams.productId)
        }

    /**
     * Every field defaults to null, so an event can be built even when part of the context is
     * unknown.
     */
    data class EventCommonParams(
        val orgLogin: String? = null,
        val requestVersion: String? = null,
        val user: String? = null,
        val productId: String? = null,
    )

    sealed class BaseMarketFailureEvent(
        commonParams: EventCommonParams,
        private val _e: Throwable
    ) : ProductDetailsTelemetryEvents(commonParams) {
        /**
         * The parent map comes first and the error keys follow; error_message is null when the
         * exception carries no message.
         */
        override val customProps: Map<String, String?>
            get() = super.customProps + buildMap {
                put("error_message", _e.message)
                put("error_type", _e.javaClass.simpleName)
            }
    }
}
