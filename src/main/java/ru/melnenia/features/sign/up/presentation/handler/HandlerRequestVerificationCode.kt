/*
 * Sends a verification code for the phone number held in the UI state and reflects the result in
 * that state. The code section is first marked as resend-in-progress, and the returned state
 * supplies the captcha token, the captcha type and the number to send. On success, a new resend
 * deadline is calculated, the code section is reset around that countdown, the request is counted,
 * and a timer side effect is emitted. On failure, the error becomes either an inline code error or
 * a general sign-up error side effect, and the countdown is rebuilt from the stored deadline.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.ApiErrorCodes
import ru.melnenia.core.interactors.auth.SentConfirmationCodeInteractor
import ru.melnenia.features.sign.up.data.interactor.CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor
import ru.melnenia.features.sign.up.data.interactor.GetResendVerificationCodeTimerTimeEndInteractor
import ru.melnenia.features.sign.up.data.interactor.IncrementNumberOfVerificationCodeRequestsInteractor
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.SignUpSideEffect
import ru.melnenia.features.sign.up.presentation.state.VerificationCodeUiState
import ru.melnenia.features.sign.up.presentation.state.error.VerificationCodeError
import ru.melnenia.features.sign.up.presentation.state.status.SignUpStatus
import ru.melnenia.features.sign.up.presentation.state.status.VerificationCodeStatus
import ru.melnenia.features.sign.up.utils.CurrentTimeInMillisProvider
import ru.melnenia.features.sign.up.utils.formatPhoneNumber

class HandlerRequestVerificationCode
@Inject
constructor(
    private val getResendCodeTimerTimeEndInteractor:
        GetResendVerificationCodeTimerTimeEndInteractor,
    private val calculateResendCodeTimerTimeEndInteractor:
        CalculateResendVerificationCodeTimerTimeEndOrDefaultInteractor,
    private val incrementNumberOfCodeRequestsInteractor:
        IncrementNumberOfVerificationCodeRequestsInteractor,
    private val sentConfirmationCodeInteractor: SentConfirmationCodeInteractor,
    private val currentTimeProvider: CurrentTimeInMillisProvider
) : IntentionHandler<SignUpIntention.RequestVerificationCode> {


    override suspend fun IntentionHandlerEmitter.handle(
        intention: SignUpIntention.RequestVerificationCode
    ) {
        // The state is updated before the send call, and the snapshot it returns is what the
        // request is built from.
        val state = updateAndGetUiState { state ->
            state.copy(
                verificationCodeUiState = state.verificationCodeUiState.copy(
                    status = VerificationCodeStatus.ResendInProgress
                )
            )
        }

        val phoneNumberWithCountryCodePrefix = formatPhoneNumber(state.phoneNumber)

        runCatching {
            sentConfirmationCodeInteractor.execute(
                state.captchaToken,
                state.captchaType,
                phoneNumberWithCountryCodePrefix
            )
        }.onSuccess {
            updateVerificationCodeResendAvailableTimer(phoneNumberWithCountryCodePrefix)
        }.onFailure { error ->
            val apiException = error as? ApiException

            // Non-API failures, and API codes other than TOO_MANY_REQUESTS or TRY_SEND_CODE_LATER,
            // emit SignUpError and leave verificationError null.
            val verificationError = if (apiException.isUnexpectedForCodeVerification()) {
                emitSideEffect(
                    SignUpSideEffect.UiSideEffect.SignUpError
                )
                null
            } else {
                apiException.extractCodeVerificationError()
            }

            // The remaining time is the stored deadline minus now. For example, 1_060_000 -
            // 1_000_000 gives 60_000, and the result is negative once the deadline has passed.
            val codeResendTimer = getResendCodeTimerTimeEndInteractor.execute(
                phoneNumberWithCountryCodePrefix
            ) - currentTimeProvider()

            updateUiState { state ->
                state.copy(
                    status = if (state.status == SignUpStatus.ENTERING_VERIFICATION_CODE) {
                        state.status
                    } else {
                        SignUpStatus.ENTERING_USER_DATA
                    },
                    verificationCodeUiState = state.verificationCodeUiState.copy(
                        status = VerificationCodeStatus.EnteringVerificationCode(
                            codeResendTimer
                        ),
                        verificationError = verificationError
                    )
                )
            }
        }
    }

    // Success path: the new deadline is calculated before the UI update, and the request counter
    // is incremented before the timer is launched.
    private suspend fun IntentionHandlerEmitter.updateVerificationCodeResendAvailableTimer(
        phoneNumberWithCountryCodePrefix: String
    ) {
        val codeResendEndTime = calculateResendCodeTimerTimeEndInteractor.execute(
            phoneNumberWithCountryCodePrefix
        )

        val codeResendTimer = codeResendEndTime - currentTimeProvider()

        // Building from the defaults clears any earlier verificationError before the new countdown
        // is set.
        val uiState = VerificationCodeUiState.intializeWithDefaultValues().copy(
            status = VerificationCodeStatus.EnteringVerificationCode(codeResendTimer)
        )

        updateUiState {
            it.copy(
                status = SignUpStatus.ENTERING_VERIFICATION_CODE,
                verificationCodeUiState = uiState
            )
        }

        incrementNumberOfCodeRequestsInteractor.execute(phoneNumberWithCountryCodePrefix)

        // The timer receives the absolute end time, not the remaining duration computed above.
        emitSideEffect(
            SignUpSideEffect.UtilitySideEffect.LaunchCodeVerificationEnterTimer(
                codeResendEndTime
            )
        )
    }

    // Only TOO_MANY_REQUESTS maps to the after-attempts error. Because the caller filters first,
    // TRY_SEND_CODE_LATER ends up here as WRONG_VERIFICATION_CODE.
    private fun ApiException?.extractCodeVerificationError(): VerificationCodeError =
        when (this?.error?.code) {
            ApiErrorCodes.TOO_MANY_REQUESTS -> {
                VerificationCodeError.WRONG_VERIFICATION_CODE_AFTER_FEW_ATTEMPTS
            }

            else -> VerificationCodeError.WRONG_VERIFICATION_CODE
        }

    // Returns true for a null exception, a missing error or code, or any code outside the two
    // send-related codes.
    private fun ApiException?.isUnexpectedForCodeVerification(): Boolean =
        if (this != null) {
            this.error?.code !in listOf(
                ApiErrorCodes.TOO_MANY_REQUESTS,
                ApiErrorCodes.TRY_SEND_CODE_LATER
            )
        } else {
            true
        }
}
