/*
 * Telemetry events for the outcome of printing slip copies. Each subclass overrides the event
 * type, a fixed description and a map of custom properties keyed by snake_case names.
 */
package ru.melnenia.feature.printslipcopiesnew

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class PrintSlipCopyEvents : TelemetryEvent() {
    data class SlipCopiesPrintingSuccess(
        val transactionGuid: String
    ) : PrintSlipCopyEvents() {
        /**
         * The getters rebuild these values on each read, and the map reflects the current
         * transactionGuid.
         */
        override val eventType get() = TelemetryEventType.INFORMATION
        override val eventDescription get() = "Распечатаны копии слип чеков"
        override val customProps get() = mapOf(
            "transaction_guid" to transactionGuid
        )
    }

    /**
     * Error-type event that adds the error code and message to the transaction guid, under three
     * separate property keys.
     */
    data class SlipCopiesPrintingFailure(
        val transactionGuid: String,
        val errorCode: String,
        val errorMessage: String
    ) : PrintSlipCopyEvents() {
        override val eventType get() = TelemetryEventType.ERROR
        override val eventDescription get() = "Печать копий слип-чеков закончилась неудачей"
        override val customProps get() = mapOf(
            "transaction_guid" to transactionGuid,
            "error_code" to errorCode,
            "error_message" to errorMessage
        )
    }
}
