package ru.melnenia.mpossdk

/**
 * Общий класс ошибки
 */
class CommonMposException(
    code: Int,
    message: String,
    cause: Throwable? = null
) : MposException(code, message, cause)
