/*
 * Holds an optional error with a nullable code and text.
 */
package ru.melnenia.periphery.drivers.podelibnpl.models.response

internal data class PodeliErrorResponse(
    val error: Error?,
) {
    data class Error(
        val code: String?,
        val text: String?
    )
}
