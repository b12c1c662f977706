package ru.melnenia.core

import ru.melnenia.lint.annotations.PublicApi

/**
 * Модель локального уведомления
 */
@PublicApi
data class LocalNotification(
    val title: String,
    val message: String,
    val isError: Boolean,
)
