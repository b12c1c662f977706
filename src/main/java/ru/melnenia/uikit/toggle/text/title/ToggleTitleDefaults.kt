/*
 * Maps a ToggleTitleStyle to its theme text style and returns it as Compose State for ToggleTitle
 * to read.
 */
package ru.melnenia.uikit.toggle.text.title

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.TextStyle

@Stable
object ToggleTitleDefaults {

    @Composable
    @NonRestartableComposable
    fun rememberTextStyle(
        style: ToggleTitleStyle,
    ): State<TextStyle> {
        // The when covers every enum entry, so a new ToggleTitleStyle will not compile until it
        // gets a token here.
        val textStyle = when (style) {
            ToggleTitleStyle.Default -> ToggleTitleTokens.textStyleDefault
            ToggleTitleStyle.Bold -> ToggleTitleTokens.textStyleBold
        }
        return rememberUpdatedState(textStyle)
    }
}
