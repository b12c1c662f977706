/*
 * Handles the resend-timer change intention by replacing the verification code status with
 * EnteringVerificationCode built from intention.change, all inside one updateUiState transform.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.state.status.VerificationCodeStatus
import ru.melnenia.features.sign.up.presentation.state.status.inProgress

class HandlerOnChangeVerificationCodeResendTimerValue @Inject constructor() :
    IntentionHandler<SignUpIntention.OnChangeVerificationCodeResendTimerValue> {

    override suspend fun IntentionHandlerEmitter.handle(
        intention: SignUpIntention.OnChangeVerificationCodeResendTimerValue
    ) {
        updateUiState { uiState ->
            with(uiState.verificationCodeUiState) {
                // While the status counts as in progress, the timer value is ignored and the same
                // uiState is returned, so an ongoing step is not overwritten.
                if (!status.inProgress()) {
                    uiState.copy(verificationCodeUiState = copy(status = VerificationCodeStatus.EnteringVerificationCode(intention.change)))
                } else {
                    uiState
                }
            }
        }
    }
}
