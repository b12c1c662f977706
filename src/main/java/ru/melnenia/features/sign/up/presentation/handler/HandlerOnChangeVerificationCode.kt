/*
 * Handles each edit of the sign-up verification code. It stores the typed code in UI state, and
 * once exactly six characters are present it submits phone, name and code through the sign-up
 * interactor. The handler runs as an extension on IntentionHandlerEmitter, reading and updating
 * shared UI state and emitting side effects through it. On failure the screen returns to code
 * entry with the remaining resend-timer time and either an inline error or a generic error side
 * effect. On success it stores the returned token, clears the sign-up cache, logs account creation
 * and navigates to completion.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.ApiErrorCodes
import ru.melnenia.core.interactors.auth.SignUpInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.features.sign.up.SignUpEvents
import ru.melnenia.features.sign.up.data.interactor.DropSignUpCacheInteractor
import ru.melnenia.features.sign.up.data.interactor.GetResendVerificationCodeTimerTimeEndInteractor
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.SignUpSideEffect
import ru.melnenia.features.sign.up.presentation.state.error.VerificationCodeError
import ru.melnenia.features.sign.up.presentation.state.status.VerificationCodeStatus
import ru.melnenia.features.sign.up.presentation.state.status.inProgress
import ru.melnenia.features.sign.up.utils.CurrentTimeInMillisProvider
import ru.melnenia.features.sign.up.utils.formatPhoneNumber
import ru.melnenia.libraries.api.operations.interactor.SetOperationsApiAccessTokenInteractor

class HandlerOnChangeVerificationCode @Inject constructor(
    private val getResendVerificationCodeTimerTimeEndInteractor: GetResendVerificationCodeTimerTimeEndInteractor,
    private val dropSignUpCacheInteractor: DropSignUpCacheInteractor,
    private val signUpInteractor: SignUpInteractor,
    private val currentTimeProvider: CurrentTimeInMillisProvider,
    private val setOperationsApiAccessTokenInteractor: SetOperationsApiAccessTokenInteractor,
    private val logEventInteractor: LogEventInteractor,
) : IntentionHandler<SignUpIntention.OnChangeVerificationCode> {
    override suspend fun IntentionHandlerEmitter.handle(
        intention: SignUpIntention.OnChangeVerificationCode
    ) {
        val emitter = this
        // Input longer than six characters is ignored entirely, so state never holds an
        // over-length code.
        if (intention.change.length > VERIFICATION_CODE_LENGTH) return
        val status = emitter.state.verificationCodeUiState.status
        // While a check is in progress, edits are dropped, so the submitted code cannot change
        // under the pending request.
        if (status.inProgress()) return
        updateVerificationCode(emitter, intention)
        // Only a complete code triggers verification; shorter edits just update the field.
        if (intention.change.length != VERIFICATION_CODE_LENGTH) return
        checkVerificationCode(emitter)
    }

    private suspend fun updateVerificationCode(
        emitter: IntentionHandlerEmitter, intention: SignUpIntention.OnChangeVerificationCode
    ) {
        emitter.updateUiState {
            it.copy(verificationCodeUiState = it.verificationCodeUiState.copy(code = intention.change, verificationError = null))
        }
    }

    private suspend fun checkVerificationCode(emitter: IntentionHandlerEmitter) {
        // Marks the check as in progress before the network call. The returned snapshot supplies
        // phone, name and code for the request, so the code sent is the one just stored.
        val state = emitter.updateAndGetUiState {
            it.copy(
                verificationCodeUiState = it.verificationCodeUiState.copy(
                    status = VerificationCodeStatus.CodeVerificationInProgress,
                    verificationError = null
                )
            )
        }

        val formattedPhoneNumber = formatPhoneNumber(state.phoneNumber)

        // runCatching turns any thrown exception, not only ApiException, into a failure result.
        val result = runCatching {
            signUpInteractor.execute(
                phone = formattedPhoneNumber,
                name = state.firstAndLastName,
                confirmationCode = state.verificationCodeUiState.code,
            )
        }

        if (result.isFailure) {
            // Non-API exceptions become null here. A null has no code in the expected list, so
            // these are treated as unexpected below.
            val apiException = result.exceptionOrNull() as? ApiException

            // The remaining resend wait is timer end minus now, clamped to zero. For example, end
            // 60000 and now 45000 gives 15000, while now 70000 gives 0.
            val newStatus = VerificationCodeStatus.EnteringVerificationCode(
                (getResendVerificationCodeTimerTimeEndInteractor
                    .execute(formattedPhoneNumber) - currentTimeProvider()).coerceAtLeast(0)
            )

            // Unexpected errors emit the generic sign-up error side effect and leave no inline
            // error; expected ones map to an inline message.
            val error = if (isUnexpectedForCodeVerification(apiException)) {
                emitter.emitSideEffect(SignUpSideEffect.UiSideEffect.SignUpError)
                null
            } else {
                extractCodeVerificationError(apiException)
            }

            emitter.updateUiState {
                it.copy(
                    verificationCodeUiState = it.verificationCodeUiState.copy(
                        status = newStatus,
                        verificationError = error
                    )
                )
            }

            return
        }

        val response = result.getOrThrow()

        // The response may be null, in which case a null token is passed on.
        setOperationsApiAccessTokenInteractor.invoke(response?.token)
        dropSignUpCacheInteractor.execute()
        logEventInteractor.execute(
            SignUpEvents.AccountCreatedEvent(
                phoneNumber = formatPhoneNumber(state.phoneNumber)
            )
        )

        // The name is read from the current state rather than from the snapshot taken before the
        // call.
        emitter.emitSideEffect(SignUpSideEffect.NavigationSideEffect.SignUpComplete(nameAndSurname = emitter.state.firstAndLastName))
    }

    private fun extractCodeVerificationError(apiException: ApiException?): VerificationCodeError =
        when (apiException?.error?.code) {
            ApiErrorCodes.TOO_MANY_REQUESTS -> VerificationCodeError.WRONG_VERIFICATION_CODE_AFTER_FEW_ATTEMPTS
            else -> VerificationCodeError.WRONG_VERIFICATION_CODE
        }

    private fun isUnexpectedForCodeVerification(apiException: ApiException?): Boolean =
        apiException?.error?.code !in EXPECTED_API_ERROR_CODES

    private companion object {
        /**
         * The getter builds a new list on every access.
         */
        val EXPECTED_API_ERROR_CODES: List<ApiErrorCodes>
            get() = listOf(
                ApiErrorCodes.TOO_MANY_REQUESTS,
                ApiErrorCodes.REQUEST_IS_NOT_VALID,
                ApiErrorCodes.PHONE_IS_ALREADY_TAKEN,
                ApiErrorCodes.INVALID_CONFIRMATION_CODE,
                ApiErrorCodes.CONFIRMATION_CODE_WAS_CANCELED,
            )

        const val VERIFICATION_CODE_LENGTH = 6
    }
}
