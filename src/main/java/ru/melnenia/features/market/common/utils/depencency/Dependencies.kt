package ru.melnenia.features.market.common.utils.depencency

/**
 * Базовый класс для потробности от зависимостей
 */
interface Dependencies
