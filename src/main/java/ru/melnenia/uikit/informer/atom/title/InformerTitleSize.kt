package ru.melnenia.uikit.informer.atom.title

/**
 * Supported visual size variants for [InformerTitle].
 */
public enum class InformerTitleSize {
    /**
     * Big is the default. Every entry needs a matching style in InformerTitleDefaults.textStyle.
     */
    Big,
    Small,
    Micro,
}
