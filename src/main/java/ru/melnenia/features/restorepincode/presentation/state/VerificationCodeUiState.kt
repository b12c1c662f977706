/*
 * Holds the entered code, its status and error flag; the default has an empty code, no error,
 * resend disabled and a blank resend value.
 */
package ru.melnenia.features.restorepincode.presentation.state

import ru.melnenia.features.restorepincode.presentation.state.status.VerificationCodeStatus

data class VerificationCodeUiState(
    val code: String,
    val status: VerificationCodeStatus,
    val verificationError: Boolean,
    val isResendEnabled: Boolean = false
) {
    companion object {
        fun intializeWithDefaultValues() = VerificationCodeUiState(
            code = "",
            status = VerificationCodeStatus.EnteringVerificationCode(resendCodeAvailableBy = ""),
            verificationError = false,
        )
    }
}
