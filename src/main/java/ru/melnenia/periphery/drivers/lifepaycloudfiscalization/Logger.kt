/*
 * Logging contract with separate ordinary and error channels, each taking an optional cause.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

interface Logger {
    fun log(text: String, cause: Throwable? = null)
    fun error(text: String, cause: Throwable? = null)

}
