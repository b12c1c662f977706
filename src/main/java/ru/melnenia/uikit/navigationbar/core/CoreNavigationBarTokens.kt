package ru.melnenia.uikit.navigationbar.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.theme.LPTheme

/**
 * Core level tokens specific to [NavigationBar]. To see default values, see [NavigationBarDefaults].
 */
@Suppress("unused")
public object CoreNavigationBarTokens {
    /**
     * Composable getter, so it is read only during composition and follows the current LPTheme
     * sizes.
     */
    public val containerPadding: Dp
        @Composable get() = LPTheme.sizes.size8dp
}
