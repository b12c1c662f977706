/*
 * Defines the telemetry events logged while a payment, a cancellation or a refund is made by bank
 * card, with one event for each stage: started, recoverable warning, failure and success. Each
 * event is an immutable data class. Its three overridden getters give a severity, a Russian
 * description and a string-to-string property map built from its constructor values. Every map has
 * total_sum, but the other keys depend on the stage. Started and success events report
 * INFORMATION, warnings report WARNING and failures report ERROR.
 */
package ru.melnenia.features.moneyoperationbycard

import ru.melnenia.periphery.models.paymentterminals.PTTransaction
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Because the class is sealed, all of its subclasses are declared here, so a when over this type
 * can be exhaustive without an else branch. Adding an event makes every such when need a new
 * branch.
 */
sealed class MoneyOperationByCardEvents : TelemetryEvent() {
    /**
     * Событие "Оплата картой стартровала"
     */
    data class PaymentByCardStarted(val totalSum: Long) : MoneyOperationByCardEvents() {
        /**
         * Since this is a getter and not a stored value, the map is built again on every read.
         * totalSum is written with toString, so 15000 becomes "15000", and a negative sum keeps
         * its minus sign.
         */
        override val customProps: Map<String, String> get() = mapOf("total_sum" to totalSum.toString())
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Оплата картой стартровала"
    }

    /**
     * Событие "Оплата картой завершилась неудачей"
     */
    data class PaymentByCardFailure(
        val totalSum: Long,
        val errorCode: String,
        val errorMessage: String,
    ) : MoneyOperationByCardEvents() {
        /**
         * The error code and message are stored exactly as passed, with no trimming or empty
         * check. They go under error_code and error_message, the same keys the cancel and refund
         * failure events use.
         */
        override val customProps: Map<String, String> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "error_code" to errorCode,
            "error_message" to errorMessage,
        )
        override val eventType: TelemetryEventType get() = TelemetryEventType.ERROR
        override val eventDescription: String get() = "Оплата картой завершилась неудачей"
    }

    /**
     * Событие "Проиошла исправимая ошибка во время оплаты картой"
     */
    data class PaymentByCardWarning(
        val totalSum: Long,
        val errorCode: String,
        val errorMessage: String,
        val printView: String,
    ) : MoneyOperationByCardEvents() {
        /**
         * Uses the same keys as the failure event plus print_view, which holds printView as given,
         * so a warning can be told apart from a failure by that key as well as by its severity.
         */
        override val customProps: Map<String, String> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "error_code" to errorCode,
            "error_message" to errorMessage,
            "print_view" to printView,
        )
        override val eventType: TelemetryEventType get() = TelemetryEventType.WARNING
        override val eventDescription: String get() = "Произошла исправимая ошибка во время оплаты картой"
    }

    /**
     * Событие "Оплата картой завершена успешно"
     */
    data class PaymentByCardSuccess(
        val totalSum: Long,
        val transactionSource: PTTransaction,
    ) : MoneyOperationByCardEvents() {
        /**
         * The transaction is serialized with toJSON on each read of the map, so the logged text
         * shows that object as it stands when the properties are read.
         */
        override val customProps: Map<String, String> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "transaction_source" to transactionSource.toJSON(),
        )
        /**
         * A successful payment is logged as INFORMATION, the same level as its start event, so
         * success is told apart by eventDescription or by the subclass, not by severity.
         */
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Оплата картой завершена успешно"
    }

    /**
     * Событие "Отмена оплаты картой стартовала"
     */
    data class CancelByCardStarted(
        val totalSum: Long,
        val primaryTransactionSource: PTTransaction?,
    ) : MoneyOperationByCardEvents() {
        /**
         * The primary transaction may be null, and it is then logged as an empty string. This
         * keeps the primary_transaction_source key always present and every map value a non-null
         * String.
         */
        override val customProps: Map<String, String> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "primary_transaction_source" to (primaryTransactionSource?.toJSON() ?: ""),
        )
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Отмена по карте стартовала"
    }

    /**
     * Событие "Отмена оплаты картой завершилась неудачей"
     */
    data class CancelByCardFailure(
        val totalSum: Long,
        val errorCode: String,
        val errorMessage: String,
    ) : MoneyOperationByCardEvents() {
        override val customProps: Map<String, String> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "error_code" to errorCode,
            "error_message" to errorMessage,
        )
        /**
         * Logged as ERROR, like the payment and refund failures, so only the description and the
         * class show which operation failed.
         */
        override val eventType: TelemetryEventType get() = TelemetryEventType.ERROR
        override val eventDescription: String get() = "Отмена оплаты картой завершилась неудачей"
    }

    /**
     * Событие "Отмена оплаты картой завершена успешно"
     */
    data class CancelByCardSuccess(
        val totalSum: Long,
        val transactionSource: PTTransaction,
    ) : MoneyOperationByCardEvents() {
        /**
         * Uses the same key and the same toJSON serialization as the payment success, so consumers
         * can read transaction_source the same way for both.
         */
        override val customProps: Map<String, String> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "transaction_source" to transactionSource.toJSON(),
        )
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Отмена оплаты картой завершена успешно"
    }

    /**
     * Событие "Произошла исправимая ошибка во время отмены транзакции по карте"
     */
    data class CancelByCardWarning(
        val totalSum: Long,
        val errorCode: String,
        val errorMessage: String,
        val printView: String,
    ) : MoneyOperationByCardEvents() {
        /**
         * Carries the same four keys as the payment and refund warnings.
         */
        override val customProps: Map<String, String> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "error_code" to errorCode,
            "error_message" to errorMessage,
            "print_view" to printView,
        )
        override val eventType: TelemetryEventType get() = TelemetryEventType.WARNING
        override val eventDescription: String get() = "Произошла исправимая ошибка во время отмены транзакции по карте"
    }

    /**
     * Событие "Возврат оплаты картой стартовал"
     */
    data class RefundByCardStarted(
        val totalSum: Long,
        val primaryTransactionSource: PTTransaction?,
    ) : MoneyOperationByCardEvents() {
        /**
         * Works like CancelByCardStarted: a missing primary transaction is logged as an empty
         * primary_transaction_source.
         */
        override val customProps: Map<String, String> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "primary_transaction_source" to (primaryTransactionSource?.toJSON() ?: ""),
        )
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Возврат оплаты картой стартовал"
    }

    /**
     * Событие "Возврат оплаты картой завершился неудачей"
     */
    data class RefundByCardFailure(
        val totalSum: Long,
        val errorCode: String,
        val errorMessage: String,
    ) : MoneyOperationByCardEvents() {
        override val customProps: Map<String, String> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "error_code" to errorCode,
            "error_message" to errorMessage,
        )
        override val eventType: TelemetryEventType get() = TelemetryEventType.ERROR
        override val eventDescription: String get() = "Возврат оплаты картой завершился неудачей"
    }

    /**
     * Событие "Произошла исправимая ошибка во время возврата на карту"
     */
    data class RefundByCardWarning(
        val totalSum: Long,
        val errorCode: String,
        val errorMessage: String,
        val printView: String,
    ) : MoneyOperationByCardEvents() {
        /**
         * print_view is logged as given, so an empty printView still adds the key, with an empty
         * value.
         */
        override val customProps: Map<String, String> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "error_code" to errorCode,
            "error_message" to errorMessage,
            "print_view" to printView,
        )
        override val eventType: TelemetryEventType get() = TelemetryEventType.WARNING
        override val eventDescription: String get() = "Произошла исправимая ошибка во время возврата на карту"
    }

    /**
     * Событие "Возврат оплаты картой завершен успешно"
     */
    data class RefundByCardSuccess(
        val totalSum: Long,
        val transactionSource: PTTransaction,
    ) : MoneyOperationByCardEvents() {
        override val customProps: Map<String, String> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "transaction_source" to transactionSource.toJSON(),
        )
        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Возврат оплаты картой завершен успешно"
    }
}
