package ru.melnenia.uikit.informer

/**
 * Informer size.
 */
enum class InformerSize {
    /**
     * Big Informer
     */
    Big,

    /**
     * Small Informer
     */
    Small,

    /**
     * Micro Informer
     */
    Micro,
}
