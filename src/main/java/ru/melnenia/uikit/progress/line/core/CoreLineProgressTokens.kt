/*
 * Fixed dimensions and theme-derived colours for the core line progress. The colour getters are
 * composable because they read the current theme's colour scheme.
 */
package ru.melnenia.uikit.progress.line.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

internal object CoreLineProgressTokens {

    // Sizes
    val LayerHeightBig = 8.dp
    val LayerHeightSmall = 4.dp
    /**
     * CoreLineProgress uses this as the bar's width.
     */
    val LayerMinWidth = 32.dp
    val LayerCornerRadiusBig = 2.dp
    val LayerCornerRadiusSmall = 1.dp

    // Colors
    val ContainerColor: Color
        @Composable get() = LPTheme.colorScheme.progressColors.progressBgSecondary
    val ContentColor: Color
        @Composable get() = LPTheme.colorScheme.progressColors.progressBgActive
}
