/*
 * Width limits, text style and text color for a dropdown menu item placeholder. The widths match
 * the loading item's range of 112 to 280 dp.
 */
package ru.melnenia.uikit.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

public object DropdownMenuItemPlaceholderTokens {
    public val DefaultMinWidth: Dp = 112.dp
    public val DefaultMaxWidth: Dp = 280.dp

    /**
     * Resolved from LPTheme on every read, so it can only be called during composition.
     */
    public val TextStyle: TextStyle
        @Composable get() = LPTheme.typography.bodySmall

    public val ContentColor: Color
        @Composable get() = LPTheme.colorScheme.dropdownColors.dropdownTextSecondary
}
