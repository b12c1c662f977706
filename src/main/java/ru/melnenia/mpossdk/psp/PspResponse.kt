package ru.melnenia.mpossdk.psp

/**
 * Ответ сервера ПСП: код (0 - успех), сообщение и данные.
 */
class PspResponse<T>(
    val code: Int,
    val message: String,
    val data: T
)
