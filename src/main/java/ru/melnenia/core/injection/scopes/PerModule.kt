package ru.melnenia.core.injection.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import ru.melnenia.lint.annotations.PublicApi

/**
 * Объекты (компоненты и их инстансы) с этим [Scope]'ом будут переиспользоваться во время
 * одной инжектируемой сессии.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@PublicApi
annotation class PerModule
