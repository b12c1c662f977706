package ru.melnenia.features.sign.up.utils.validator

import javax.inject.Inject

import ru.melnenia.core.CoreApp
import ru.melnenia.features.sign.up.presentation.state.error.PhoneNumberError

/**
 * Валидатор, который проверяет номер телефона на ошибки, которые пользователь мог допустить в процессе ввода
 *
 * [Validator] для телефонного номера, который проверяет номер телефона на ошибки, которые пользователь мог допустить в процессе ввода
 */
class PhoneNumberUserInputValidator @Inject constructor(
    buildType: CoreApp.BuildType,
) : Validator<String, PhoneNumberError?> {
    companion object {
        const val PHONE_NUMBER_PREFIX = '9'
        const val PHONE_NUMBER_PREFIX_TEST = '8'
    }

    /**
     * Lazy, so buildType is read on first use. TEST builds also accept numbers starting with 8.
     */
    private val phoneNumberPrefixes by lazy {
        buildList {
            add(PHONE_NUMBER_PREFIX)

            if (buildType == CoreApp.BuildType.TEST) add(PHONE_NUMBER_PREFIX_TEST)
        }
    }

    override fun invoke(value: String): PhoneNumberError? {
        return when {
            value.isBlank() -> PhoneNumberError.PHONE_NUMBER_IS_EMPTY
            // Only the first character is checked, so a partly typed number such as "9" passes
            // here.
            !phoneNumberPrefixes.any { prefix -> value.startsWith(prefix) } -> PhoneNumberError.PHONE_NUMBER_NOT_CORRECT
            else -> null
        }
    }
}
