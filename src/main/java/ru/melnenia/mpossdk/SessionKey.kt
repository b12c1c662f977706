package ru.melnenia.mpossdk

/**
 * Ключ сессии ПСП, полученный при авторизации.
 */
internal data class SessionKey(val token: String) : SessionToken
