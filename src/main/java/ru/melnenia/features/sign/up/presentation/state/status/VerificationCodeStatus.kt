/*
 * Models the code-entry step as a sealed set of states, where only code entry carries data.
 */
package ru.melnenia.features.sign.up.presentation.state.status

sealed interface VerificationCodeStatus {

    @JvmInline
    value class EnteringVerificationCode(val resendCodeAvailableBy: Long = 0) :
        VerificationCodeStatus

    object CodeVerificationInProgress : VerificationCodeStatus

    object ResendInProgress : VerificationCodeStatus
}
