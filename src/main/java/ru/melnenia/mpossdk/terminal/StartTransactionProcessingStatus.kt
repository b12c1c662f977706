package ru.melnenia.mpossdk.terminal

/**
 * Statuses reported through the startTransaction callback while the transaction runs.
 */
public enum class StartTransactionProcessingStatus {

    /**
     * Ожидание карты
     */
    WAITING_CARD,

    /**
     * Пожалуйста, смотрите телефон
     */
    PLEASE_SEE_PHONE,

    /**
     * Терминал обрабатывает данные
     */
    TERMINAL_PROCESSING
}
