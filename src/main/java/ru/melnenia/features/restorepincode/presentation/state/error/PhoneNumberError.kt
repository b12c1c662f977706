/*
 * Maps each phone-number error to the Android string resource id shown for it.
 */
package ru.melnenia.features.restorepincode.presentation.state.error

import ru.melnenia.features.restorepincode.R

enum class PhoneNumberError(val messageId: Int) {
    PHONE_NUMBER_NOT_FOUND(R.string.restore_pincode_error_not_found),
    PHONE_NUMBER_INVALID(R.string.restore_pincode_number_invalid_format)
}
