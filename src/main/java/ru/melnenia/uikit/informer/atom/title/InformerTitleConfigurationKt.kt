/*
 * Creates an InformerTitleConfiguration during composition and reuses that instance across
 * recompositions while its arguments stay the same.
 */
@file:JvmName("InformerTitleConfigurationKt")

package ru.melnenia.uikit.informer.atom.title

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign

/**
 * Creates and remembers an [InformerTitleConfiguration].
 */
@Composable
@NonRestartableComposable
public fun rememberInformerTitleConfiguration(
    size: InformerTitleSize = InformerTitleSize.Big,
    alignment: TextAlign = TextAlign.Start,
): InformerTitleConfiguration {
    // Keyed on both arguments, so switching size from Big to Small builds a fresh instance.
    return remember(size, alignment) {
        InformerTitleConfiguration(size = size, alignment = alignment)
    }
}
