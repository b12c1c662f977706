package ru.melnenia.mpossdk

/**
 * Колбэк решения пользователя, когда автоотмена последней неуспешной транзакции не удалась:
 * ошибка автоотмены, тип транзакции, сумма и дата регистрации транзакции.
 */
typealias FailureAutoCancellationCallback =
    suspend (MposException, TransactionType, Long, String) -> FailureAutoCancellationDecision
