/*
 * Lists the two verification-code failures, each mapped to the string resource id of its message.
 */
package ru.melnenia.features.sign.up.presentation.state.error

import ru.melnenia.features.sign.up.R

enum class VerificationCodeError(
    val messageId: Int,
) {
    WRONG_VERIFICATION_CODE(
        R.string.feature_sign_up_error_wrong_verification_code,
    ),
    WRONG_VERIFICATION_CODE_AFTER_FEW_ATTEMPTS(
        R.string.feature_sign_up_error_wrong_verification_code_after_few_attempts,
    ),
}
