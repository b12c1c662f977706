/*
 * Three badge sizes, with no dimensions attached in this enum.
 */
package ru.melnenia.uikit.badge.core

/**
 * Размеры бейджа.
 */
enum class BadgeSize {
    Small,
    Middle,
    Big
}
