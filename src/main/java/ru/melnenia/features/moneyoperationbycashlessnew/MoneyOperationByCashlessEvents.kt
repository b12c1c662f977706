/*
 * Telemetry events for cashless payment and refund outcomes. Each one is a TelemetryEvent of type
 * INFORMATION with a fixed Russian description. Each also carries a single custom property,
 * total_sum, holding Money.value as a string, so consumers read amounts the same way for payment
 * and refund events. All properties are getters, so the props map is rebuilt on each access.
 */
package ru.melnenia.features.moneyoperationbycashlessnew

import ru.melnenia.api.models.Money
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class MoneyOperationByCashlessEvents : TelemetryEvent() {

    /**
     * Data class equality covers only totalSum, so two events of this type with the same sum are
     * equal.
     */
    data class PaymentByCashlessSuccess(val totalSum: Money) : MoneyOperationByCashlessEvents() {

        override val customProps get() = mapOf("total_sum" to totalSum.value.toString())

        override val eventType get() = TelemetryEventType.INFORMATION

        override val eventDescription get() =
            "Оплата безналичными завершена успешно"
    }

    data class PaymentByCashlessCancelled(val totalSum: Money) : MoneyOperationByCashlessEvents() {

        override val customProps get() = mapOf("total_sum" to totalSum.value.toString())

        override val eventType get() = TelemetryEventType.INFORMATION

        override val eventDescription get() =
            "Оплата безналичными отменена"
    }

    /**
     * This event marks the start of a refund interruption rather than a finished outcome. It
     * carries the same total_sum property as the outcome events.
     */
    data class RefundByCashlessInterruptionInitiated(
        val totalSum: Money
    ) : MoneyOperationByCashlessEvents() {

        override val customProps get() = mapOf("total_sum" to totalSum.value.toString())

        override val eventType get() = TelemetryEventType.INFORMATION

        override val eventDescription get() =
            "Инициировано прерывание проведения возврата безналичными"
    }

    data class RefundByCashlessSuccess(val totalSum: Money) : MoneyOperationByCashlessEvents() {

        override val customProps get() = mapOf("total_sum" to totalSum.value.toString())

        override val eventType get() = TelemetryEventType.INFORMATION

        override val eventDescription get() =
            "Возврат оплаты безналичными завершен успешно"
    }

    data class RefundByCashlessCancelled(val totalSum: Money) : MoneyOperationByCashlessEvents() {

        override val customProps get() = mapOf("total_sum" to totalSum.value.toString())

        override val eventType get() = TelemetryEventType.INFORMATION

        override val eventDescription get() =
            "Возврат оплаты безналичными отменен"
    }
}
