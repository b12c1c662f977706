/*
 * Telemetry events for the sale customer feature. SaleCustomerChanged reports an informational
 * event tagged with the sale guid and number.
 */
package ru.melnenia.features.salecustomer

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class SaleCustomerEvents : TelemetryEvent() {

	data class SaleCustomerChanged(val saleGuid: String, val saleNumber: String) :
		SaleCustomerEvents() {

		/**
		 * Rebuilt on every read from the constructor values.
		 */
		override val customProps: Map<String, String>
			get() =
				mapOf("sale_guid" to saleGuid, "sale_number" to saleNumber)

		override val eventType: TelemetryEventType
			get() = TelemetryEventType.INFORMATION

		override val eventDescription: String
			get() = "Изменены данные покупателя"

	}
}
