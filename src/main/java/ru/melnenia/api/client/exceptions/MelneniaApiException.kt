package ru.melnenia.api.client.exceptions

import ru.melnenia.lint.annotations.PublicApi

/**
 * Базовое исключение Melnenia API
 *
 * @property code код ошибки
 */
@PublicApi
data class MelneniaApiException(val code : MelneniaApiErrorCode, override val message: String) : RuntimeException()
