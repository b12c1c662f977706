/*
 * Closed set of input caption variants: plain text, none, empty, or a password-strength indicator
 * whose level and label both default to null.
 */
package ru.melnenia.uikit.input.caption

import androidx.compose.runtime.Immutable

@Immutable
sealed interface InputCaption {

    @Immutable
    @JvmInline
    value class Text(val value: String) : InputCaption

    @Immutable
    object None : InputCaption

    @Immutable
    object Empty : InputCaption

    @Immutable
    data class StrongPasswordIndicator(
        val level: StrongPasswordLevel? = null,
        val label: String? = null,
    ) : InputCaption
}
