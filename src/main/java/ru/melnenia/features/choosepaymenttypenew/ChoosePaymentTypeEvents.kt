/*
 * Telemetry events recorded when a payment method is started for a sale. Each subclass supplies
 * only its description. The base class tags every event with the sale guid under "sale_guid" and
 * marks it INFORMATION.
 */
package ru.melnenia.features.choosepaymenttypenew

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * The guid stays private and reaches telemetry only through customProps.
 */
sealed class ChoosePaymentTypeEvents(private val _saleGuid: String) : TelemetryEvent() {

    /**
     * A getter, so each read builds a new one-entry map.
     */
    override val customProps get() = mapOf("sale_guid" to _saleGuid)

    override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION

    @PublicApi
    class PaymentByCashlessInitiated(saleGuid: String) :
        ChoosePaymentTypeEvents(saleGuid) {

        override val eventDescription get() = "Инициирована оплата безналичными"
    }

    @PublicApi
    class PaymentBySplitInitiated(saleGuid: String) :
        ChoosePaymentTypeEvents(saleGuid) {

        override val eventDescription get() = "Инициирована раздельная оплата"
    }

    @PublicApi
    class PaymentByCashInitiated(saleGuid: String) :
        ChoosePaymentTypeEvents(saleGuid) {

        override val eventDescription get() = "Инициирована оплата наличными"
    }

    class PaymentByCardInitiated(saleGuid: String) :
        ChoosePaymentTypeEvents(saleGuid) {

        override val eventDescription get() = "Инициирована оплата картой"
    }

    @PublicApi
    class PaymentByBNPLInitiated(saleGuid: String) :
        ChoosePaymentTypeEvents(saleGuid) {

        override val eventDescription get() = "Инициирована оплата по BNPL"
    }

    @PublicApi
    class PaymentByQuickPaymentsInitiated(saleGuid: String) :
        ChoosePaymentTypeEvents(saleGuid) {

        override val eventDescription get() = "Инициирована оплата по СБП"
    }
}
