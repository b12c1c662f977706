package ru.melnenia.lint.annotations

/**
 * Marks a declaration that other modules of the app may use.
 */
@Retention(AnnotationRetention.BINARY)
annotation class PublicApi
