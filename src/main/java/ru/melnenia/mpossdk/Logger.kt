package ru.melnenia.mpossdk

/**
 * Log sink for the SDK. Calls pass ready-made text, so building the text is never skipped.
 */
interface Logger {

    /**
     * Флаг включения протоколирования.
     */
    val logging: Boolean

    /**
     * Записывает в лог <b>info</b> уровня.
     *
     * @param text Содержимое записи.
     * @param cause Исключение.
     */
    fun log(
        text: String,
        cause: Throwable? = null,
    )

    /**
     * Записывает в лог <b>error</b> уровня.
     *
     * @param text Содержимое записи.
     * @param cause Исключение.
     */
    fun error(
        text: String,
        cause: Throwable? = null,
    )

}

/**
 * Uses the simple class name, without the package.
 */
internal fun MposException.toLog(): String = "error(type: ${this::class.java.simpleName}, code: $code, message: $message)"
