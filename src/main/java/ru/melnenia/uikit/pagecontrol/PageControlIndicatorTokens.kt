/*
 * Holds the fixed size and shape of a page dot and its two colors, which are read from the current
 * theme on each access inside a composable.
 */
package ru.melnenia.uikit.pagecontrol

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

internal object PageControlIndicatorTokens {
    val indicatorHeight = 4.0.dp

    val indicatorWidthDefault = 4.0.dp

    val indicatorWidthActive = 20.0.dp

    /**
     * With a 1 dp corner radius, a 4 dp dot is a rounded square rather than a circle.
     */
    val layerShape = RoundedCornerShape(1.0.dp)

    val contentColor: Color
        @Composable
        get() = LPTheme.colorScheme.pageControlPaginationColors.ppMain

    val activeContentColor: Color
        @Composable
        get() = LPTheme.colorScheme.pageControlPaginationColors.ppActive
}
