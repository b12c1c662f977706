package ru.melnenia.uikit.segmented

import androidx.compose.runtime.Composable

/**
 * Scope для добавления сегментов в элемент управления `SegmentedComposable`.
 * Предоставляет DSL для определения отдельных сегментов с их содержимым.
 */
@ComposableSegmentedDslMarker
interface ComposableSegmentedScope {

    /**
     * Добавляет сегмент с указанным заголовком.
     * @param title Заголовок сегмента.
     */
    @Composable
    fun Segment(title: String)

    /**
     * Добавляет сегмент с заголовком и информацией о счетчике.
     * @param title Заголовок сегмента.
     * @param counterInfo Информация о счетчике, отображаемом рядом с текстом сегмента.
     */
    @Composable
    fun Segment(title: String, counterInfo: Segment.CounterInfo)

    /**
     * Добавляет сегмент с возможностью управления активностью.
     * @param enabled Определяет, является ли сегмент активным.
     * @param title Заголовок сегмента.
     */
    @Composable
    fun Segment(enabled: Boolean, title: String)

    /**
     * Добавляет сегмент с возможностью управления активностью и опциональной информацией о счетчике.
     * @param enabled Определяет, является ли сегмент активным.
     * @param title Заголовок сегмента.
     * @param counterInfo Информация о счетчике, отображаемом рядом с текстом сегмента.
     */
    @Composable
    fun Segment(enabled: Boolean, title: String, counterInfo: Segment.CounterInfo?)

}
