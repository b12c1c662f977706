/*
 * Defines the telemetry events for a BNPL (buy now, pay later) sale's payment and refund flows,
 * plus one event for when a BNPL QR code is scanned. Payment and refund each have three events:
 * started, success and failure. Every event supplies three things: a string map of its properties,
 * a severity and a fixed Russian description. Payment events and refund events use the same
 * property keys, and refund events add a refund id key. The property keys are the only link
 * between these events and whatever reads them downstream.
 */
package ru.melnenia.features.moneyoperationbybnplnew

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Being sealed, the set of BNPL events is closed, so a `when` over this type can cover every
 * subclass without an else branch.
 */
sealed class MoneyOperationByBNPLEvents : TelemetryEvent() {

    /**
     * Сценарий оплаты по BNPL стартовал
     */
    data class PaymentByBNPLStarted(
        val saleNumber: String,
        val totalSum: Long,
        val orderId: String,
    ) : MoneyOperationByBNPLEvents() {

        /**
         * Being a getter, customProps builds a new map on every read from the constructor values.
         * totalSum is written out with Long.toString, so 150000 becomes "150000", with no decimal
         * point or currency added.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "sale_number" to saleNumber,
                "total_sum" to totalSum.toString(),
                "podeli_order_id" to orderId,
            )

        /**
         * The start and success events of both flows report INFORMATION severity.
         */
        override val eventType: TelemetryEventType =
            TelemetryEventType.INFORMATION

        /**
         * The description is a stored property that is the same for every instance of a subclass;
         * only customProps depends on the instance's data.
         */
        override val eventDescription: String =
            "Оплата BNPL стартровала"
    }

    /**
     * Сценарий оплаты по BNPL завершился успешно
     */
    data class PaymentByBNPLSuccess(
        val saleNumber: String,
        val totalSum: Long,
        val orderId: String,
    ) : MoneyOperationByBNPLEvents() {

        override val customProps: Map<String, String>
            get() = mapOf(
                "sale_number" to saleNumber,
                "total_sum" to totalSum.toString(),
                "podeli_order_id" to orderId,
            )

        override val eventType: TelemetryEventType =
            TelemetryEventType.INFORMATION

        override val eventDescription: String =
            "Оплата BNPL завершена успешно"
    }

    /**
     * Сценарий оплаты по BNPL завершился ошибкой
     */
    data class PaymentByBNPLFailure(
        val saleNumber: String,
        val totalSum: Long,
        val errorCode: String,
        val errorMessage: String,
        val orderId: String,
        val errorLogs: String? = null,
        val errorType: String? = null
    ) : MoneyOperationByBNPLEvents() {

        /**
         * Null errorLogs and errorType become empty strings so that the map stays Map<String,
         * String>. A failure built without them still has both keys, each with the value "".
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "sale_number" to saleNumber,
                "total_sum" to totalSum.toString(),
                "error_code" to errorCode,
                "error_message" to errorMessage,
                "error_logs" to (errorLogs ?: ""),
                "error_type" to (errorType ?: ""),
                "podeli_order_id" to orderId,
            )

        /**
         * A payment failure is reported as WARNING, while RefundByBNPLFailure uses ERROR for the
         * same kind of outcome.
         */
        override val eventType: TelemetryEventType = TelemetryEventType.WARNING

        override val eventDescription: String =
            "Оплата BNPL завершилась неудачей"
    }

    /**
     * Сценарий возврата средств по BNPL стартовал
     */
    data class RefundByBNPLStarted(
        val saleNumber: String,
        val totalSum: Long,
        val orderId: String,
        val refundId: String,
    ) : MoneyOperationByBNPLEvents() {

        /**
         * A refund event has the payment keys plus the refund id. The refund id's key name comes
         * from the companion constant, which all three refund events share.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "sale_number" to saleNumber,
                "total_sum" to totalSum.toString(),
                "podeli_order_id" to orderId,
                PODELI_REFUND_ID to refundId,
            )

        override val eventType: TelemetryEventType =
            TelemetryEventType.INFORMATION

        override val eventDescription: String =
            "Возврат оплаты BNPL стартовал"
    }

    /**
     * Сценарий возврата средств по BNPL завершился успешно
     */
    data class RefundByBNPLSuccess(
        val saleNumber: String,
        val totalSum: Long,
        val orderId: String,
        val refundId: String,
    ) : MoneyOperationByBNPLEvents() {

        override val customProps: Map<String, String>
            get() = mapOf(
                "sale_number" to saleNumber,
                "total_sum" to totalSum.toString(),
                "podeli_order_id" to orderId,
                PODELI_REFUND_ID to refundId,
            )

        override val eventType: TelemetryEventType =
            TelemetryEventType.INFORMATION

        override val eventDescription: String =
            "Возврат оплаты BNPL завершен успешно"
    }

    /**
     * Сценарий возврата средств по BNPL завершился ошибкой
     */
    data class RefundByBNPLFailure(
        val saleNumber: String,
        val totalSum: Long,
        val errorCode: String,
        val errorMessage: String,
        val orderId: String,
        val refundId: String,
        val errorLogs: String? = null,
        val errorType: String? = null
    ) : MoneyOperationByBNPLEvents() {

        /**
         * Follows the same null-to-empty rule as PaymentByBNPLFailure, so the map has ten keys
         * whichever optional fields were given.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "sale_number" to saleNumber,
                "total_sum" to totalSum.toString(),
                "error_code" to errorCode,
                "error_message" to errorMessage,
                "error_logs" to (errorLogs ?: ""),
                "error_type" to (errorType ?: ""),
                "podeli_order_id" to orderId,
                PODELI_REFUND_ID to refundId,
            )

        /**
         * Refund failure is the only event here with ERROR severity.
         */
        override val eventType: TelemetryEventType = TelemetryEventType.ERROR

        override val eventDescription: String =
            "Возврат оплаты BNPL завершился неудачей"
    }

    /**
     * Сценарий оплаты с использованием данных QR-кода BNPL
     */
    data class PaymentByBNPLQRCodeScanned(
        val saleNumber: String,
        val totalSum: Long
    ) : MoneyOperationByBNPLEvents() {

        /**
         * This is the only event without an order id, so its map holds just the sale number and
         * the total sum.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "sale_number" to saleNumber,
                "total_sum" to totalSum.toString()
            )

        override val eventType: TelemetryEventType = TelemetryEventType.INFORMATION

        override val eventDescription: String =
            "Просканирован QR-код для оплаты по BNPL"
    }

    companion object {
        /**
         * The constant is private to the sealed class but still visible to its nested subclasses.
         * Changing the value renames the refund id key in all three refund events at once.
         */
        private const val PODELI_REFUND_ID = "podeli_refund_id"
    }
}
