/*
 * Supplies the toggle description's text color and typography, read from LPTheme on each access
 * during composition.
 */
package ru.melnenia.uikit.toggle.text.description

import androidx.compose.runtime.Composable
import ru.melnenia.uikit.theme.LPTheme

object ToggleDescriptionTokens {
    val textColor @Composable get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrTextSecondary
    val textStyle @Composable get() = LPTheme.typography.bodyMicro
}
