package ru.melnenia.features.sign.up.utils.validator

import androidx.compose.ui.text.input.VisualTransformation

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.state.error.PhoneNumberError
import ru.melnenia.uikit.utlis.visualtransformation.getRussianPhoneNumber

/**
 * Валидатор, который проверяет телефонный номер
 *
 * [Validator] для телефонного номера, который проверяет телефонный номер на наличие ошибок
 *
 * [phoneNumberUserInputValidator] - [Validator] телефонного номера, который отслеживает ранние ошибки
 * во время ввода телефонного номера
 */
class PhoneNumberValidator @Inject constructor(
    private val phoneNumberUserInputValidator: PhoneNumberUserInputValidator,
) : Validator<String, PhoneNumberError?> {
    /**
     * Taken from calculateMaxLength of the Russian phone number transformation; the value must be
     * exactly this long, so an incomplete number fails.
     */
    private val expectedLength = VisualTransformation.getRussianPhoneNumber().calculateMaxLength()

    override fun invoke(value: String): PhoneNumberError? {
        var validationResult = phoneNumberUserInputValidator.invoke(value)

        // Emptiness and prefix errors from the input validator take precedence over the length
        // check.
        if (validationResult == null) {
            validationResult = when {
                value.length != expectedLength -> PhoneNumberError.PHONE_NUMBER_NOT_CORRECT
                else -> null
            }
        }

        return validationResult
    }
}
