/*
 * Enumerates the three shift states: Opened, Closed and Expired.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.models

enum class ShiftStatuses {
	Opened,
	Closed,
	Expired
}
