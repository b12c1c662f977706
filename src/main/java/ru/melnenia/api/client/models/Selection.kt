package ru.melnenia.api.client.models

import ru.melnenia.lint.annotations.PublicApi

/**
 * Контроль состояния активности моделей в ответе
 */
@PublicApi
enum class Selection(val value: String) {
    /**
     * value is the string sent as the selection query parameter.
     */
    ALIVE_ONLY("alive_only"),
    ARCHIVED_ONLY("archived_only"),
    ALL("all")
}
