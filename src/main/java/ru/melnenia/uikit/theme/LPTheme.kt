/*
 * Read-only getters return the theme values that the nearest enclosing LPTheme call provided
 * through composition locals.
 */
package ru.melnenia.uikit.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

@Suppress("UnnecessaryAbstractClass")
object LPTheme {
    /**
     * Without a provider above, this yields the local's default factory value.
     */
    val colorScheme: LPColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColorScheme.current

    val typography: LPTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val shapes: LPShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    val sizes: LPSizes
        @Composable
        @ReadOnlyComposable
        get() = LocalSizes.current
}
