/*
 * Defines the closed set of telemetry events for quick-payment operations: started, success and
 * failure events for payments and for refunds, plus a display-failure event and a
 * duplicate-transaction error. Each subclass supplies the three members its TelemetryEvent parent
 * needs: a severity, a fixed description and a map of custom properties built from its constructor
 * values. The property maps are computed getters, so they are rebuilt on every read. Transactions
 * and parameters are embedded in them as JSON strings through toJSON.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.periphery.drivers.features.quickpaymentsdisplay.exceptions.QuickPaymentsDisplayExceptionBase
import ru.melnenia.periphery.models.quickpayments.QPTransaction
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class MoneyOperationByQuickPaymentsEvents : TelemetryEvent() {

    data class PaymentByQuickPaymentsStarted(val totalSum: Long) : MoneyOperationByQuickPaymentsEvents() {
        /**
         * The sum is stored as a Long and sent as its decimal string, with no formatting or unit
         * conversion.
         */
        override val customProps: Map<String, String?> get() = mapOf(
            "total_sum" to totalSum.toString()
        )

        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Оплата СБП стартровала"
    }


    data class PaymentByQuickPaymentsSuccess(
        val totalSum: Long,
        val transactionSource: QPTransaction
    ) : MoneyOperationByQuickPaymentsEvents() {
        /**
         * The whole QPTransaction goes into one property as a JSON string, not as separate keys.
         */
        override val customProps: Map<String, String?> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "transaction_source" to transactionSource.toJSON()
        )

        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Оплата СБП завершена успешно"
    }

    data class PaymentByQuickPaymentsFailure(
        val totalSum: Long,
        val errorCode: String,
        val errorMessage: String
    ) : MoneyOperationByQuickPaymentsEvents() {
        override val customProps: Map<String, String?> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "error_code" to errorCode,
            "error_message" to errorMessage
        )

        /**
         * A failed payment is logged as WARNING, while a failed refund below is logged as ERROR.
         */
        override val eventType: TelemetryEventType get() = TelemetryEventType.WARNING
        override val eventDescription: String get() = "Оплата СБП завершилась неудачей"
    }

    data class RefundByByQuickPaymentsStarted(
        val totalSum: Long,
        val primaryTransactionSource: QPTransaction?,
    ) : MoneyOperationByQuickPaymentsEvents() {
        override val customProps: Map<String, String?> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "primary_transaction_source" to (primaryTransactionSource?.toJSON() ?: "")
        )

        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Возврат оплаты СБП стартовал"
    }

    data class RefundByQuickPaymentsSuccess(
        val totalSum: Long,
        val transactionSource: QPTransaction
    ) : MoneyOperationByQuickPaymentsEvents() {
        override val customProps: Map<String, String?> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "transaction_source" to transactionSource.toJSON()
        )

        override val eventType: TelemetryEventType get() = TelemetryEventType.INFORMATION
        override val eventDescription: String get() = "Возврат оплаты СБП завершен успешно"
    }

    data class RefundByQuickPaymentsFailure(
        val totalSum: Long,
        val errorCode: String,
        val errorMessage: String
    ) : MoneyOperationByQuickPaymentsEvents() {
        override val customProps: Map<String, String?> get() = mapOf(
            "total_sum" to totalSum.toString(),
            "error_code" to errorCode,
            "error_message" to errorMessage
        )

        override val eventType: TelemetryEventType get() = TelemetryEventType.ERROR
        override val eventDescription: String get() = "Возврат оплаты СБП завершился неудачей"
    }

    /**
     * Although e is private, it is a data-class constructor field, so it still takes part in
     * equals, hashCode and toString. Throwable compares by identity, so two of these events are
     * equal only when they wrap the same exception instance.
     */
    data class QuickPaymentsDisplayFailure(private val e: Throwable) : MoneyOperationByQuickPaymentsEvents() {
        override val eventType: TelemetryEventType get() = TelemetryEventType.WARNING
        override val eventDescription: String get() = "Ошибка работы СБП дисплея"

        /**
         * The map has the same three keys in both branches. Only QuickPaymentsDisplayExceptionBase
         * carries a code, so the branch chosen decides whether error_code has a value.
         */
        override val customProps: Map<String, String?> get() = when(e) {
            is QuickPaymentsDisplayExceptionBase -> mapOf(
                "error_code" to e.code,
                "error_message" to e.message,
                "error_type" to e::class.java.simpleName
            )
            else -> mapOf(
                "error_code" to null,
                "error_message" to e.message,
                "error_type" to e::class.java.simpleName
            )
        }
    }

    /**
     * Both transactions are logged in full so that the existing record and the newly built one can
     * be compared field by field. featureParams is typed as GSONConvertible<*>, so any convertible
     * parameter object can be passed.
     */
    data class QuickPaymentTransactionAlreadyExistsError(
        val newTransaction: QuickPaymentsTransaction,
        val oldTransaction: QuickPaymentsTransaction,
        val featureParams: GSONConvertible<*>
    ) : MoneyOperationByQuickPaymentsEvents() {
        override val eventType: TelemetryEventType get() = TelemetryEventType.ERROR
        override val eventDescription: String get() = "Транзакция СБП уже существует, но отличается от созданной"

        override val customProps: Map<String, String?> get() = mapOf(
            "new_transaction" to newTransaction.toJSON(),
            "old_transaction" to oldTransaction.toJSON(),
            "feature_params" to featureParams.toJSON()
        )

    }
}
