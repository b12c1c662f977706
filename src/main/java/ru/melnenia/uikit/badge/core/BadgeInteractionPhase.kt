package ru.melnenia.uikit.badge.core

/**
 * Визуальная интерактивная фаза бейджа.
 *
 * Используется для выбора цветов
 * в зависимости от текущего взаимодействия пользователя.
 */
enum class BadgeInteractionPhase{
    /**
     * Declaration order sets no priority; Pressed outranks Hover in
     * collectAsBadgeInteractionPhase.
     */
    Default,
    Hover,
    Pressed
}
