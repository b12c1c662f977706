/*
 * Models the verification-code step: entering a code, which may carry a resend-availability
 * string, or one of two in-progress states.
 */
package ru.melnenia.features.restorepincode.presentation.state.status

sealed interface VerificationCodeStatus {

    @JvmInline
    value class EnteringVerificationCode(
        val resendCodeAvailableBy: String = ""
    ) : VerificationCodeStatus

    object CodeVerificationInProgress : VerificationCodeStatus

    object ResendInProgress : VerificationCodeStatus
}
