/*
 * Telemetry events for printing the short report on a bank shift: a failure event that carries an
 * error code and message, and a success event that adds no data of its own.
 */
package ru.melnenia.features.printshiftsummaryreport

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

internal sealed class PrintShiftSummaryReportEvents : TelemetryEvent() {

    data class PrintShiftSummaryReportFailure(
        val errorCode: String,
        val errorMessage: String
    ) : PrintShiftSummaryReportEvents() {

        /**
         * The failure details are sent under the keys error_code and error_message; the success
         * event declares no custom properties.
         */
        override val customProps: Map<String, String>
            get() = mapOf(
                "error_code" to errorCode,
                "error_message" to errorMessage,
            )

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Печать краткого отчета по банковской смене закончилась неудачей"
    }

    /**
     * Reported as INFORMATION; as an object, one shared instance serves every success.
     */
    object PrintShiftSummaryReportSuccess : PrintShiftSummaryReportEvents() {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Распечатан краткий отчет по банковской смене"
    }
}
