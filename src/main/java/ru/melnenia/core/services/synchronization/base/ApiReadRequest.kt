package ru.melnenia.core.services.synchronization.base

import kotlinx.coroutines.delay

import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.ApiErrorCodes

/**
 * Calls the API method, waiting and trying again while the server answers TOO_MANY_REQUESTS
 * or the call gives no result.
 * */
internal suspend inline fun <TTarget, TResult> callReadApiRequest(
    target: TTarget,
    apiMethod: suspend (TTarget) -> TResult,
): TResult {
    // No retry limit: each rate-limited attempt and each null result loops again, so a method that
    // keeps returning null never returns.
    while (true) {
        val result = try {
            apiMethod(target)
        } catch (e: ApiException) {
            when (e.error?.code) {
                // Waits a fixed second before the next attempt; any other ApiException, including
                // one with no error, propagates to the caller.
                ApiErrorCodes.TOO_MANY_REQUESTS -> delay(1000L)
                else -> throw e
            }
            null
        }
        if (result != null) {
            return result
        }
    }
}
