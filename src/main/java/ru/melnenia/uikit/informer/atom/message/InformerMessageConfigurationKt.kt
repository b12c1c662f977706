/*
 * Public builder for InformerMessageConfiguration that keeps one instance across recompositions;
 * remember(size, alignment) rebuilds it only when an argument changes, e.g. Middle to Small.
 */
@file:JvmName("InformerMessageConfigurationKt")

package ru.melnenia.uikit.informer.atom.message

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign

@Composable
public fun rememberInformerMessageConfiguration(
    size: InformerMessageSize = InformerMessageSize.Middle,
    alignment: TextAlign = TextAlign.Start,
): InformerMessageConfiguration = remember(size, alignment) {
    InformerMessageConfiguration(size = size, alignment = alignment)
}
