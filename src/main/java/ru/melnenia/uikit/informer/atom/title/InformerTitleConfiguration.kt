package ru.melnenia.uikit.informer.atom.title

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.style.TextAlign

/**
 * Configuration for [InformerTitle].
 *
 * @param size The visual size variant of the title.
 * @param alignment Text alignment inside the title area.
 */
@Stable
public class InformerTitleConfiguration(
    public val size: InformerTitleSize,
    public val alignment: TextAlign,
) {
    public companion object {
        /**
         * Same values as the defaults of rememberInformerTitleConfiguration, but one shared
         * instance rather than one remembered per composition.
         */
        public val Default: InformerTitleConfiguration =
            InformerTitleConfiguration(InformerTitleSize.Big, TextAlign.Start)
    }
}
