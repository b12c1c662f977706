package ru.melnenia.features.acceptedsale.uimodel

import ru.melnenia.core.tools.MarkStatus

/**
 * UI модель кода маркировки
 *
 * @property status Статус кода маркировки
 * @property name Название маркированной позиции
 * @property quantity Количество маркированного товара
 */
data class MarkingItem(
    val name: String,
    val status: MarkStatus,
    val quantity: Double
)
