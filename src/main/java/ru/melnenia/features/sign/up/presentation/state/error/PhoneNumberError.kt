/*
 * Lists phone-number input failures, each carrying the string resource id of its user-facing
 * message.
 */
package ru.melnenia.features.sign.up.presentation.state.error

import ru.melnenia.features.sign.up.R

enum class PhoneNumberError(
    val messageId: Int,
) {
    PHONE_NUMBER_IS_EMPTY(R.string.feature_sign_up_error_empty_phone_number),
    PHONE_NUMBER_NOT_CORRECT(R.string.feature_sign_up_error_wrong_phone_number),

    /**
     * Keeps the entry on one line despite detekt's line-length rule.
     */
    @Suppress("detekt:MaxLineLength")
    PHONE_NUMBER_ALREADY_REGISTERED(R.string.feature_sign_up_error_phone_number_already_registered),
}
