/*
 * Callback contract that reports throwables at two severities, error and warning.
 */
package ru.melnenia.sharedfiscalizationservice.interfaces

interface ExceptionsHandler {
    fun onError(
        e: Throwable,
    )
    fun onWarning(
        e: Throwable,
    )
}
