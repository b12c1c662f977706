package ru.melnenia.libraries.api.operations.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Здесь можно использовать квалификаторы для зависимостей, предоставляемых через Dagger в рамках API.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class LifePosApiOperationsQualifier
