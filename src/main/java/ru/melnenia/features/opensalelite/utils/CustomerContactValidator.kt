/*
 * Checks customer contact text and returns Valid or an Error that holds a string resource id for
 * the message. Email must match the platform email pattern, and phone must be exactly ten digits.
 * Both validators return Valid for empty input.
 */
package ru.melnenia.features.opensalelite.utils

import android.util.Patterns
import ru.melnenia.coreui.R

fun interface CustomerContactValidator {

    operator fun invoke(input: String): ValidationResult

    sealed interface ValidationResult {

        object Valid : ValidationResult

        @JvmInline
        value class Error(val message: Int) : ValidationResult
    }

    object EmailValidator : CustomerContactValidator {
        override fun invoke(input: String): ValidationResult {
            if (input.isNotEmpty() && !Patterns.EMAIL_ADDRESS.toRegex().matches(input)) {
                return ValidationResult.Error(R.string.open_sale_lite_wrong_contact)
            }

            return ValidationResult.Valid
        }
    }

    object PhoneNumberValidator : CustomerContactValidator {

        /**
         * For example, 9001234567 passes, while +79001234567 and 900-123-4567 fail.
         */
        private val PhoneNumberRegex = Regex("^\\d{10}$")

        override fun invoke(input: String): ValidationResult {
            if (input.isNotEmpty() && !PhoneNumberRegex.matches(input)) {
                return ValidationResult.Error(R.string.open_sale_lite_wrong_contact)
            }
            return ValidationResult.Valid
        }
    }
}
