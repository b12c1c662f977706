/*
 * Holds the theme-backed values for text progress. Each getter is composable and reads LPTheme on
 * every access, so the values follow the current theme and are not cached.
 */
package ru.melnenia.uikit.progress.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import ru.melnenia.uikit.theme.LPTheme

object TextProgressTokens {
    val TextStyleBig: TextStyle
        @Composable get() = LPTheme.typography.bodyBig
    val TextStyleSmall: TextStyle
        @Composable get() = LPTheme.typography.bodySmall

    val ContentColor: Color
        @Composable get() = LPTheme.colorScheme.progressColors.progressTextMain
}
