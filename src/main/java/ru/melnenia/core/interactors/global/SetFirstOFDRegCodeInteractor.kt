package ru.melnenia.core.interactors.global

import ru.melnenia.lint.annotations.PublicApi

/**
 * Метод для фиксирования первого регистрационного номера подключения к ОФД
 */
@PublicApi
interface SetFirstOFDRegCodeInteractor {
    /**
     * Accepts null; the implementation forwards it to prefs unchanged.
     */
    fun execute(regCode: String?)
}
