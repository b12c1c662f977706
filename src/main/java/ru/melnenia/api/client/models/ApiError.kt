/*
 * Pairs an ApiErrorCodes value with a message string.
 */
package ru.melnenia.api.client.models

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
data class ApiError(
    val code: ApiErrorCodes,
    val message: String
)
