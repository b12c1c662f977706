package ru.melnenia.features.sign.up.utils

/**
 * Источник текущего времени в миллисекундах
 *
 * Вызывается как функция: `currentTimeProvider()`.
 */
interface CurrentTimeInMillisProvider {
    operator fun invoke(): Long
}
