package ru.melnenia.uikit.segmented

/**
 * Аннотация для ограничения DSL-области видимости сегментированного элемента управления.
 */
@Retention(AnnotationRetention.RUNTIME)
@DslMarker
internal annotation class ComposableSegmentedDslMarker
