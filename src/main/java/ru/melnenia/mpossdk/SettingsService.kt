/*
 * Holds settings as a string-to-string map, plus an actualize operation.
 */
package ru.melnenia.mpossdk

interface SettingsService {

	var settings: Map<String, String>

	fun actualize()
}
