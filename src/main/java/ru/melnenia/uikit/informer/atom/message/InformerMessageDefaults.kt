/*
 * Maps an InformerMessageSize to its typography token and wraps it with rememberUpdatedState, so
 * the same State object persists while its value follows theme changes.
 */
package ru.melnenia.uikit.informer.atom.message

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.TextStyle

public object InformerMessageDefaults {
    @Composable
    public fun textStyle(size: InformerMessageSize): State<TextStyle> {
        // The when is exhaustive over the enum, so a new size won't compile until a branch is
        // added.
        val textStyle = when (size) {
            InformerMessageSize.Middle -> InformerMessageTokens.textStyleMiddle
            InformerMessageSize.Small -> InformerMessageTokens.textStyleSmall
        }
        return rememberUpdatedState(textStyle)
    }
}
