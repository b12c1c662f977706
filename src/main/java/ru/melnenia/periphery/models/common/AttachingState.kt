package ru.melnenia.periphery.models.common

/**
 * Ordinals follow declaration order, so reordering constants changes their ordinal values.
 */
enum class AttachingState {
    DETACHED, //свободен для присоединения к транзакции
    ATTACHING, //во время присоединения к транзакции
    ATTACHED, //присоединён к транзкцаии
    ;
}
