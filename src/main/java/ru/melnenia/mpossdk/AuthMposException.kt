package ru.melnenia.mpossdk

/**
 * Исключение с кодом авторизации от сервиса обработки данных.
 * @param code код авторизации от сервиса обработки данных.
 * @param message сообщение от сервиса обработки данных.
 */
class AuthMposException(code: Int, message: String) : MposException(code, message)
