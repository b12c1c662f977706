/*
 * Fixed sizes and theme colors for a dropdown menu item in its loading state. The Dp values are
 * constants, while the colors come from composable getters that read LPTheme on each access.
 */
package ru.melnenia.uikit.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

public object DropdownMenuItemLoadingTokens {
    public val dropdownMenuItemLoaderDefaultMinWidth: Dp = 112.dp
    public val dropdownMenuItemLoaderDefaultMaxWidth: Dp = 280.dp
    public val dropdownMenuItemLoaderDefaultLoaderSize: Dp = 20.dp
    public val dropdownMenuItemLoaderDefaultStrokeWidth: Dp = 3.dp

    /**
     * These getters can only be read from composable code.
     */
    public val ContainerColor: Color
        @Composable get() = LPTheme.colorScheme.loaderColors.loaderBgMainLight

    public val ContentColor: Color
        @Composable get() = LPTheme.colorScheme.loaderColors.loaderBgMain
}
