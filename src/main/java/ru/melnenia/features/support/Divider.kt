package ru.melnenia.features.support

/** Разделитель частей данных */
object Divider
