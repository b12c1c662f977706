package ru.melnenia.mpossdk.qpos.terminal

/**
 * Помечает код, зависящий от типа считывателя карт (магнитная полоса, чип, бесконтактный),
 * который ещё может измениться.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
internal annotation class CardReaderTypeExperimental
