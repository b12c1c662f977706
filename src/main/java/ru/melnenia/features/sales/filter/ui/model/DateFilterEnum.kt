package ru.melnenia.features.sales.filter.ui.model

/**
 * Сектор Выбор стандартного времени: кнопки "сегодня", "вчера", "7 дней", "месяц".
 * */
enum class DateFilterEnum {
    /**
     * Reordering entries changes their ordinal values and default sort order.
     */
    TODAY,
    YESTERDAY,
    WEEK,
    MONTH
}
