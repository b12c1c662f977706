/*
 * Maps a ProgressSize to the matching theme text style and wraps it in State with
 * rememberUpdatedState, so callers reading it through a delegate see the latest style after a size
 * or theme change.
 */
package ru.melnenia.uikit.progress.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.TextStyle

import ru.melnenia.uikit.progress.ProgressSize

object TextProgressDefaults {
    @Composable
    fun textStyle(size: ProgressSize): State<TextStyle> {
        val textStyle = when (size) {
            ProgressSize.Big -> TextProgressTokens.TextStyleBig
            ProgressSize.Small -> TextProgressTokens.TextStyleSmall
        }
        return rememberUpdatedState(textStyle)
    }
}
