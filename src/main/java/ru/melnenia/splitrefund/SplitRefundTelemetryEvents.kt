/*
 * Telemetry events of split refund, all of type `INFORMATION`. The three interruption objects
 * override only the type, so their names come from the `TelemetryEvent` base class.
 * `SplitRefundInitiated` derives its name from the refund type and reports the sum limits as
 * string properties.
 */
package ru.melnenia.splitrefund

import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountParams
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class SplitRefundTelemetryEvents : TelemetryEvent() {
    object RefundInterruptionInitiated : SplitRefundTelemetryEvents() {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
    }

    object RefundInterruptionApproved : SplitRefundTelemetryEvents() {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
    }

    object RefundInterruptionDeclined : SplitRefundTelemetryEvents() {
        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
    }

    data class SplitRefundInitiated(
        val refundType: EnterRefundAmountParams.RefundType,
        val minSum: Long,
        val currentSum: Long,
        val maxSum: Long,
    ) : SplitRefundTelemetryEvents() {
        override val eventName: String
            get() = when (refundType) {
                EnterRefundAmountParams.RefundType.CASH -> "SplitRefundByCashInitiated"
                EnterRefundAmountParams.RefundType.CASHLESS -> "SplitRefundByCashlessInitiated"
                EnterRefundAmountParams.RefundType.CARD -> "SplitRefundByCardInitiated"
                EnterRefundAmountParams.RefundType.QUICK_PAYMENT -> "SplitRefundByQuickPaymentInitiated"
            }

        /**
         * Each sum is sent as plain `Long.toString()` with no formatting. For example, minSum 100,
         * currentSum 500 and maxSum 1000 give {"minSum": "100", "currentSum": "500", "maxSum":
         * "1000"}.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "minSum" to minSum.toString(),
                "currentSum" to currentSum.toString(),
                "maxSum" to maxSum.toString(),
            )

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION
    }
}
