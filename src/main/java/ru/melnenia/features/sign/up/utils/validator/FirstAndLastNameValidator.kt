/*
 * Validates a full name in two stages and returns the first error found, or null. The input-time
 * validator runs first; only if it passes are the trailing-space and regex checks applied.
 */
package ru.melnenia.features.sign.up.utils.validator

import javax.inject.Inject

import kotlin.text.Regex

import ru.melnenia.features.sign.up.presentation.state.error.FirstAndLastNameError

/**
 * Валидатор, который проверяет ФИО пользователя
 *
 * [Validator] для ФИО, который проверяет ФИО пользователя на наличие ошибок
 */
class FirstAndLastNameValidator @Inject constructor(
    private val firstAndLastNameUserInputValidator: FirstAndLastNameUserInputValidator,
) : Validator<String, FirstAndLastNameError?> {

    /**
     * Allows only Latin or Cyrillic letters (including Ё and ё), spaces and hyphens, 5 to 64
     * characters in total. For example, "Анна" has 4 characters and fails.
     */
    private val validFirstAndLastNameRegex = Regex("^[A-Za-zА-Яа-яЁё -]{5,64}\$")

    override fun invoke(value: String): FirstAndLastNameError? {
        var validationResult = firstAndLastNameUserInputValidator.invoke(value)

        if (validationResult == null) {
            validationResult = when {
                value.endsWith(' ') -> {
                    FirstAndLastNameError.FIRST_AND_LAST_NAME_START_END_WITH_SPACE
                }

                // A wrong length and a disallowed character, such as a digit, both produce this
                // same error.
                !value.matches(validFirstAndLastNameRegex) -> {
                    FirstAndLastNameError.FIRST_AND_LAST_NAME_IS_SHORT
                }

                else -> null
            }
        }

        return validationResult
    }
}
