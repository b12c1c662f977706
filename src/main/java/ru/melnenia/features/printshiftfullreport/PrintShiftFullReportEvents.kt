/*
 * Telemetry events for printing the full bank shift report. Success is a single shared object with
 * no data of its own. A failure is reported at error level with its error code and message.
 */
package ru.melnenia.features.printshiftfullreport

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class PrintShiftFullReportEvents : TelemetryEvent() {

    /**
     * Being an object, the success event carries no per-print data and does not override
     * customProps.
     */
    object PrintShiftFullReportSuccess : PrintShiftFullReportEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Распечатан полный отчет по банковской смене"
    }

    data class PrintShiftFullReportFailure(val errorCode: String,
                                           val errorMessage: String) : PrintShiftFullReportEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Печать полного отчета по банковской смене закончилась неудачей"

        /**
         * Both values are passed through unchanged under the keys error_code and error_message.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                    "error_code" to errorCode,
                    "error_message" to errorMessage
            )
    }
}
