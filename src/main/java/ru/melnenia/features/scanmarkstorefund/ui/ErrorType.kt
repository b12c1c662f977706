package ru.melnenia.features.scanmarkstorefund.ui

/**
 * In the camera screen only NOT_VALID_MARK gets the error background. The other three use the
 * warning one.
 */
enum class ErrorType {
    /**
     * Пришел не валидный маркировочный код.
     */
    NOT_VALID_MARK,

    /**
     * Пришел валидный маркировочный код, но он не в предложенном списке.
     */
    MARK_IS_NOT_IN_SUGGESTED_LIST,

    /**
     * Пришел маркировочный код, который уже был отсканирован.
     */
    MARK_ALREADY_SCANNED,

    /**
     * Пришел маркировочный код, которые пытается превысить количество доступное для возврата.
     */
    AVAILABLE_QUANTITY_EXCEEDED
}
