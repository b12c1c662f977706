/*
 * Gives intention handlers the current registration state and ways to emit new state and side
 * effects, plus a shared mapping from network exceptions to error side effects.
 */
package ru.melnenia.features.registration.presentation.handler

import java.net.UnknownHostException
import retrofit2.HttpException
import ru.melnenia.features.registration.presentation.RegistrationSideEffect
import ru.melnenia.features.registration.presentation.RegistrationSideEffect.UiErrorSideEffect
import ru.melnenia.features.registration.presentation.RegistrationUiState

interface IntentionHandlerEmitter {

    /** Проверяет тип полученной ошибки и вызывает нужный SideEffect */
    suspend fun handleNetworkException(exception: Exception) {
        // UnknownHostException gives the no-internet error and HTTP 500 the internal server error;
        // any other HTTP code, such as 404, or any other exception gives the unknown error.
        val sideEffect = when (exception) {
            is UnknownHostException -> UiErrorSideEffect.RegistrationErrorNoInternet
            is HttpException -> if (exception.code() == 500) {
                UiErrorSideEffect.RegistrationInternalServerError
            } else {
                UiErrorSideEffect.RegistrationErrorUnknown
            }
            else -> UiErrorSideEffect.RegistrationErrorUnknown
        }

        emitSideEffect(sideEffect)
    }

    val state: RegistrationUiState

    suspend fun emitState(state: RegistrationUiState)

    suspend fun emitSideEffect(sideEffect: RegistrationSideEffect)

    /**
     * Shared limits for profile info requests: a request count cap and a pause between requests.
     */
    companion object {
        const val MAX_NUMBER_OF_PROFILE_INFO_REQUESTS = 10
        const val DELAY_BETWEEN_PROFILE_INFO_REQUESTS = 2000L
    }
}
