package ru.melnenia.mpossdk

/**
 * Each value maps to one exception in GetTransactionServiceErrorFactory.create.
 */
internal enum class GetTransactionServiceError {
    /**
     * Некорректный внешний ID (extId)
     */
    INCORRECT_EXT_ID,

    /**
     * Операция в процессе
     */
    OPERATION_IN_PROGRESS_ERROR,

    /**
     *  Данные операции не соответствуют обязательным для платежной транзакции
     */
    INCORRECT_DATA_OPERATION_ERROR
}
