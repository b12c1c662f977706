package ru.melnenia.mpossdk

/**
 * Параметры запроса на получение информации о транзакции
 */
class GetTransactionParameters internal constructor(
    /**
     * Номер операции платежа
     */
    val extId: String
)
