/*
 * Carries an ApiError's code, type and optional log text as an unchecked exception, with message
 * and cause handed to RuntimeException.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

class ApiException(
    val code: Int,
    message: String,
    val type: ApiError.Type,
    val log: String?,
    cause: Throwable?
) : RuntimeException(message, cause)
