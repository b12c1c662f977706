package ru.melnenia.mpossdk

/**
 * Данные для аутентификации
 */
interface Credentials
