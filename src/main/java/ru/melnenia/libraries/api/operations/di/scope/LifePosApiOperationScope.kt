package ru.melnenia.libraries.api.operations.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Указывает, что зависимости, предоставляемые через Dagger в рамках API,
 * действуют в пределах данной области жизни.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class LifePosApiOperationScope
