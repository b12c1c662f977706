package ru.melnenia.features.sign.up.utils.validator

import javax.inject.Inject

import ru.melnenia.features.sign.up.presentation.state.error.FirstAndLastNameError

/**
 * Валидатор, который проверяет ФИО пользователя на "грубые" ошибки
 *
 * [Validator] для ФИО, который проверяет ФИО пользователя на "грубые" ошибки. Этот "валидатор" можно использовать
 * при вводе сообщения в форму заполнения ФИО, в процессе ввода данных, для первичной проверки ФИО.
 */
class FirstAndLastNameUserInputValidator @Inject constructor() : Validator<String, FirstAndLastNameError?> {
    override operator fun invoke(value: String): FirstAndLastNameError? {
        return when {
            value.isEmpty() -> FirstAndLastNameError.FIRST_AND_LAST_NAME_IS_EMPTY
            // Only a leading space is rejected while typing; a trailing space is still allowed
            // here and is caught by FirstAndLastNameValidator.
            value.startsWith(' ') -> FirstAndLastNameError.FIRST_AND_LAST_NAME_START_END_WITH_SPACE
            else -> null
        }
    }
}
