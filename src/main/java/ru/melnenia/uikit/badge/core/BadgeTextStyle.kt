package ru.melnenia.uikit.badge.core

/**
 * Типографика текста бейджа
 */
enum class BadgeTextStyle{
    Bold,
    Regular
}
