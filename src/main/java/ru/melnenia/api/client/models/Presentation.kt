package ru.melnenia.api.client.models

import ru.melnenia.lint.annotations.PublicApi

/**
 * Возможные степени детализации для запросов коллекций моделей
 */
@PublicApi
enum class Presentation(val value: String) {
    /**
     * value is the string sent as the presentation query parameter.
     */
    FULL("full"),
    COMPACT("compact")
}
