/*
 * Handles the sign-up intention: it checks the phone number and name held in the UI state, then
 * does one of three things. It shows field errors, or it reopens a resend-code cooldown that is
 * still running, or it checks through the API that the phone number is free and asks for a
 * verification code. All state changes go through updateUiState, and one-off events go through
 * emitSideEffect on the emitter. The steps run in a fixed order: validation, then the cooldown
 * check, then the network call. So no request is made for invalid input or during a cooldown.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.ApiErrorCodes
import ru.melnenia.core.interactors.auth.CheckPhoneAvailabilityCredentialsInteractor
import ru.melnenia.features.sign.up.data.interactor.GetResendVerificationCodeTimerTimeEndInteractor
import ru.melnenia.features.sign.up.data.interactor.IsRequestVerificationCodeLimitReached
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.SignUpSideEffect
import ru.melnenia.features.sign.up.presentation.state.error.PhoneNumberError
import ru.melnenia.features.sign.up.presentation.state.status.SignUpStatus
import ru.melnenia.features.sign.up.presentation.state.status.VerificationCodeStatus
import ru.melnenia.features.sign.up.presentation.state.status.inProgress
import ru.melnenia.features.sign.up.utils.CurrentTimeInMillisProvider
import ru.melnenia.features.sign.up.utils.formatPhoneNumber
import ru.melnenia.features.sign.up.utils.validator.FirstAndLastNameValidator
import ru.melnenia.features.sign.up.utils.validator.PhoneNumberValidator

internal class HandlerSignUp @Inject constructor(
    private val getResendVerificationCodeTimerTimeEndInteractor: GetResendVerificationCodeTimerTimeEndInteractor,
    private val isRequestVerificationCodeLimitReached: IsRequestVerificationCodeLimitReached,
    private val checkPhoneAvailabilityCredentialsInteractor: CheckPhoneAvailabilityCredentialsInteractor,
    private val phoneNumberValidator: PhoneNumberValidator,
    private val firstAndLastNameValidator: FirstAndLastNameValidator,
    private val currentTimeProvider: CurrentTimeInMillisProvider,
) : IntentionHandler<SignUpIntention.SignUp> {

    override suspend fun IntentionHandlerEmitter.handle(intention: SignUpIntention.SignUp) {
        val currentState = state

        // Ignores the intention while the verification code status reports work in progress, so
        // repeated taps do not start a second flow.
        if (currentState.verificationCodeUiState.status.inProgress()) return

        val phoneNumberError = phoneNumberValidator(currentState.phoneNumber)
        val firstAndLastNameError = firstAndLastNameValidator(currentState.firstAndLastName)

        // Both validators run first so both errors can show together; a null result means valid,
        // and copying it in also clears an earlier error on that field.
        if (phoneNumberError != null || firstAndLastNameError != null) {
            updateUiState {
                it.copy(
                    phoneNumberError = phoneNumberError,
                    firstAndLastNameError = firstAndLastNameError,
                    status = SignUpStatus.ENTERING_USER_DATA,
                )
            }

            return
        }

        // The formatted number is the key for the timer lookup, the limit check and the API call
        // alike.
        val formattedPhoneNumber = formatPhoneNumber(currentState.phoneNumber)
        val resendVerificationCodeTimerTimeEnd =
            getResendVerificationCodeTimerTimeEndInteractor.execute(formattedPhoneNumber)

        val currentTime = currentTimeProvider()

        // Times are in milliseconds; with the timer ending at 60000 and now at 45000, the
        // remaining time is 15000 and no new request is sent.
        if (resendVerificationCodeTimerTimeEnd > currentTime) {
            val remainingTime = resendVerificationCodeTimerTimeEnd - currentTime
            val verificationCodeStatus = VerificationCodeStatus.EnteringVerificationCode(remainingTime)
            val requestVerificationCodeLimitReached = isRequestVerificationCodeLimitReached.execute(formattedPhoneNumber)

            // If the request limit is reached, the user stays on data entry and sees the remaining
            // time; otherwise the code entry screen opens and its timer restarts from the stored
            // end time.
            val newEnterVerificationCodeStatus = if (requestVerificationCodeLimitReached) {
                SignUpStatus.ENTERING_USER_DATA
            } else {
                SignUpStatus.ENTERING_VERIFICATION_CODE
            }

            updateUiState {
                it.copy(
                    status = newEnterVerificationCodeStatus,
                    verificationCodeUiState = it.verificationCodeUiState.copy(
                        status = verificationCodeStatus,
                    ),
                )
            }

            emitSideEffect(
                when (requestVerificationCodeLimitReached) {
                    true -> SignUpSideEffect.UiSideEffect.RequestVerificationCodeLimitReached(remainingTime)
                    false -> SignUpSideEffect.UtilitySideEffect.LaunchCodeVerificationEnterTimer(resendVerificationCodeTimerTimeEnd)
                },
            )

            return
        }

        // Marks sign-up as in progress before the suspending API call; on success this status is
        // left as it is.
        updateUiState {
            it.copy(
                status = SignUpStatus.SIGN_UP_IN_PROGRESS,
            )
        }

        val apiRequestError = runCatching {
            checkPhoneAvailabilityCredentialsInteractor.execute(formattedPhoneNumber)
        }.exceptionOrNull()

        if (apiRequestError == null) {
            emitSideEffect(SignUpSideEffect.SendVerificationCode)
        } else {
            // Only an ApiException with the taken-phone code becomes a field error; any other
            // failure shows a general sign-up error and clears the phone error.
            val isPhoneNumberAlreadyTakenError = (apiRequestError as? ApiException)?.error?.code == ApiErrorCodes.PHONE_IS_ALREADY_TAKEN

            val phoneNumberError = if (isPhoneNumberAlreadyTakenError) {
                PhoneNumberError.PHONE_NUMBER_ALREADY_REGISTERED
            } else {
                emitSideEffect(SignUpSideEffect.UiSideEffect.SignUpError)

                null
            }

            updateUiState {
                it.copy(
                    phoneNumberError = phoneNumberError,
                    status = SignUpStatus.ENTERING_USER_DATA,
                )
            }
        }
    }
}
