package ru.melnenia.uikit.informer

/**
 * Informer purpose.
 */
enum class InformerPurpose {
    /**
     * Neutral Informer
     */
    Neutral,

    /**
     * Information Informer
     */
    Info,

    /**
     * Warning Informer
     */
    Warning,

    /**
     * Error Informer
     */
    Error,

    /**
     * Success Informer
     */
    Success,
}
