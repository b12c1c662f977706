package ru.melnenia.mpossdk

/**
 * Логин и пароль мерчанта
 */
data class LoginPassword(val login: String, val password: String) : Credentials
