/*
 * Telemetry events for the shift X-report: a success singleton and a failure data class carrying
 * error details, each setting its own event type and description.
 */
package ru.melnenia.features.fiscalshiftxreport

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

internal sealed class FiscalShiftXReportEvents : TelemetryEvent() {

	object FiscalShiftXReportSuccess : FiscalShiftXReportEvents() {

		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION

		override val eventDescription: String
			get() = "Распечатан X-отчет по фискальной смене"

	}

	data class FiscalShiftXReportFailure(
		val errorCode: String,
		val errorMessage: String
	) : FiscalShiftXReportEvents() {

		/**
		 * Both values go into custom properties, and callers pass an empty code when the failure
		 * has none.
		 */
		override val customProps: Map<String, String>
			get() = mapOf(
				"error_code" to errorCode,
				"error_message" to errorMessage
			)

		override val eventType: TelemetryEventType
			get() = TelemetryEventType.ERROR

		override val eventDescription: String
			get() = "Печать X-отчета по фисклаьной смене закончилась неудачей"

	}

}
