/*
 * Each constant holds the string that QueryParameters sends as order_by, in ascending and
 * descending pairs for created, updated and name.
 */
package ru.melnenia.api.client.models

import ru.melnenia.lint.annotations.PublicApi

/**
 * Возможные порядки сортировки для запросов коллекций моделей
 */
@PublicApi
enum class Ordering(val value: String) {
    CREATED_AT_ASC("created_at_asc"),
    CREATED_AT_DESC("created_at_desc"),
    UPDATED_AT_ASC("updated_at_asc"),
    UPDATED_AT_DESC("updated_at_desc"),
    NAME_ASC("name_asc"),
    NAME_DESC("name_desc")
}
