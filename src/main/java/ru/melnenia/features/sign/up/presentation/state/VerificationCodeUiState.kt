/*
 * Holds the read-only verification-code input state: the typed code, its status and an optional
 * error, plus a factory for the initial state.
 */
package ru.melnenia.features.sign.up.presentation.state

import ru.melnenia.features.sign.up.presentation.state.error.VerificationCodeError
import ru.melnenia.features.sign.up.presentation.state.status.VerificationCodeStatus

data class VerificationCodeUiState(
    val code: String,
    val status: VerificationCodeStatus,
    val verificationError: VerificationCodeError?,
) {
    companion object {
        private const val DEFAULT_RESEND_CODE_AVAILABLE_AT = 0L

        /**
         * Starts with an empty code, no error, and EnteringVerificationCode given the zero default
         * constant.
         */
        fun intializeWithDefaultValues(): VerificationCodeUiState {
            return VerificationCodeUiState(
                code = "",
                status = VerificationCodeStatus.EnteringVerificationCode(DEFAULT_RESEND_CODE_AVAILABLE_AT),
                verificationError = null
            )
        }
    }
}
