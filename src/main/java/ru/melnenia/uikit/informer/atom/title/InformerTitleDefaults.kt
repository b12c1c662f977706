/*
 * Maps an InformerTitleSize to its theme text style and returns it as State that InformerTitle
 * reads.
 */
package ru.melnenia.uikit.informer.atom.title

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.TextStyle

public object InformerTitleDefaults {
    @Composable
    public fun textStyle(size: InformerTitleSize): State<TextStyle> {
        val value = when (size) {
            InformerTitleSize.Big -> InformerTitleTokens.TextStyleBig
            InformerTitleSize.Small -> InformerTitleTokens.TextStyleSmall
            InformerTitleSize.Micro -> InformerTitleTokens.TextStyleMicro
        }
        // Keeps one State object at this call site, updating its value when the size or theme
        // style changes.
        return rememberUpdatedState(value)
    }
}
