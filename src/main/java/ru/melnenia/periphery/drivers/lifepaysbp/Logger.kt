/*
 * Logging contract for the driver: a flag saying whether logging is on, and plain and error
 * messages with an optional cause.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

@Suppress("LOGGER_EXCEPTION")
internal interface Logger {

	val logging: Boolean

	fun log(text: String, cause: Throwable? = null)

	fun error(text: String, cause: Throwable? = null)
}
