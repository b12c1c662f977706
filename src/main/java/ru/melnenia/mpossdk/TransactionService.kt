package ru.melnenia.mpossdk

/**
 * Сервис для работы с терминалом.
 */
interface TransactionService {
    /**
     * Настройки сервиса.
     */
    var settings: Map<String, String>

    /**
     * true, если в данный момент уже выполняется координируемая операция данного сервиса
     * с терминалом, иначе false
     */
    val busy: Boolean

    /**
     * Начать операцию оплаты, возврата или отмены на подключённом платёжном
     * терминале.
     *
     * В случае успеха возвращает объект, представляющий
     * [завершённую транзакцию][Transaction].
     *
     * При возникновении ошибок выбрасывает исключение, тип которого наследуется от
     * [MposException]
     */
    suspend fun startTransaction(
        credentials: Credentials,
        transactionParameters: TransactionParameters,

        /** Колбек вызывается при ошибке во время транзакции.
         *
         * Возвращает решение пользователя по авто-отмене операции.
         */
        failureAutoCancellationCallback: (suspend (exception: MposException, transactionType: TransactionType, amount: Long, registeredAt: String) -> FailureAutoCancellationDecision)?,

        /**
         * Колбек, вызывается если была задан signOnScreen = true.
         * Вызывается, когда нужно получить от пользователя данные о подписи.
         */
        signOnScreenCallback: (suspend () -> ByteArray)?,

        /** Колбек выбора приложения при неоднозначности
         */
        selectEmvAppCallback: (suspend (applicationNames: List<String>) -> Int)?,

        /**
         * Колбек обновления статуса обработки
         */
        statusUpdatedCallback: suspend (status: ProcessingStatus) -> Unit
    ): Transaction

    /**
     * Очистка локального кэша.
     */
    suspend fun clearLocalCache()
}
