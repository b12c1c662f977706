/*
 * Defines sale search telemetry: its one event logs an informational entry carrying the query and
 * result count.
 */
package ru.melnenia.features.salesearchnew

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

sealed class SalesSearchEvents : TelemetryEvent() {

	/**
	 * Выполнен поиск продаж
	 *
	 * @param query поисковый запрос
	 * @param resultsCount количество найденных результатов
	 */
	data class SalesSearchRequested(val query: String, val resultsCount: Int) : SalesSearchEvents() {
		override val eventType get() = TelemetryEventType.INFORMATION
		override val eventDescription get() = "Произведен поиск по продажам"

		/**
		 * The count is sent as text, e.g. 12 becomes "12".
		 */
		override val customProps get() = mapOf(
			"query" to query,
			"results_count" to resultsCount.toString()
		)
	}
}
