package ru.melnenia.features.sign.up.utils.validator

/**
 * Интерфейс Validator.
 *
 * Validator используется для валидации по каким-то сложным правилам
 * введённых данных
 *
 * @param[I] тип аргумента для валидации
 * @param[R] тип результата валидации
 */
interface Validator<I, R> {
    /**
     * Вызов валидатора
     *
     * @param[value] аргумент, который необходимо валидировать
     */
    operator fun invoke(value: I): R
}
