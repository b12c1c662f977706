/*
 * Telemetry events for how a cash payment or refund ends. Each of the four cases (payment or
 * refund, success or cancellation) is an INFORMATION event with a fixed Russian description and
 * the operation total. The subclasses differ only in that description, so telemetry readers tell
 * them apart by eventDescription.
 */
package ru.melnenia.features.moneyoperationbycashnew

import ru.melnenia.api.models.Money
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class MoneyOperationByCashEvents : TelemetryEvent() {

    /**
     * totalSum is a constructor property, so two events of the same type with equal totals are
     * equal under data-class equality.
     */
    data class PaymentByCashSuccess(val totalSum: Money) : MoneyOperationByCashEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
        override val eventDescription: String
            get() = "Оплата наличными завершена успешно"
        /**
         * Only the Money's value is sent under total_sum, turned into text by string
         * interpolation, and no other Money property is included.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "total_sum" to "${totalSum.value}"
            )
    }

    data class PaymentByCashCancelled(val totalSum: Money) : MoneyOperationByCashEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
        override val eventDescription: String
            get() = "Оплата наличными отменена"
        override val customProps: Map<String, String>
            get() = mapOf(
                "total_sum" to "${totalSum.value}"
            )
    }

    data class RefundByCashSuccess(val totalSum: Money) : MoneyOperationByCashEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
        override val eventDescription: String
            get() = "Возврат оплаты наличными завершен успешно"
        override val customProps: Map<String, String>
            get() = mapOf(
                "total_sum" to "${totalSum.value}"
            )
    }

    data class RefundByCashCancelled(val totalSum: Money) : MoneyOperationByCashEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
        override val eventDescription: String
            get() = "Возврат оплаты наличными отменен"
        override val customProps: Map<String, String>
            get() = mapOf(
                "total_sum" to "${totalSum.value}"
            )
    }
}
