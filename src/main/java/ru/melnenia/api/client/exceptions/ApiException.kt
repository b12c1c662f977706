/*
 * Wraps an optional ApiError and passes its message, or null, to RuntimeException.
 */
package ru.melnenia.api.client.exceptions

import ru.melnenia.api.client.models.ApiError
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
data class ApiException(val error: ApiError?) : RuntimeException(error?.message)
