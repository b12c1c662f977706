package ru.melnenia.uikit.segmented

import ru.melnenia.uikit.counter.CounterType

/**
 * Модель данных, представляющая один сегмент в сегментированной кнопке.
 * Содержит заголовок, состояние активности и опциональную информацию о счетчике.
 *
 * @param title Заголовок сегмента.
 * @param enabled Состояние активности сегмента.
 * @param counter Информация о счетчике (опционально).
 */
data class Segment(
    val title: String,
    val enabled: Boolean = true,
    val counter: CounterInfo? = null
) {
    /**
     * Модель данных, представляющая информацию о счетчике для сегмента.
     * @param value Значение счетчика.
     * @param type Тип счетчика (например, `CounterType.Primary`).
     */
    data class CounterInfo(
        val value: Int,
        val type: CounterType = CounterType.Primary,
    )
}
