/*
 * Holds the message size and text alignment for InformerMessage; the internal constructor leaves
 * public code with default or rememberInformerMessageConfiguration.
 */
package ru.melnenia.uikit.informer.atom.message

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.style.TextAlign

@Immutable
public class InformerMessageConfiguration internal constructor(
    public val size: InformerMessageSize,
    public val alignment: TextAlign,
) {
    public companion object {
        /**
         * Builds a new instance on every access, with the same values as
         * rememberInformerMessageConfiguration's defaults.
         */
        public val default: InformerMessageConfiguration
            get() = InformerMessageConfiguration(
                size = InformerMessageSize.Middle,
                alignment = TextAlign.Start,
            )
    }
}
