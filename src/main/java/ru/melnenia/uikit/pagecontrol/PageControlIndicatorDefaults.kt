/*
 * Supplies the default color pair, read from the theme through the token getters, and the animated
 * dot width used by the indicator.
 */
package ru.melnenia.uikit.pagecontrol

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

public object PageControlIndicatorDefaults {
    @Composable
    public fun pageControlColors(
        contentColor: Color = PageControlIndicatorTokens.contentColor,
        activeContentColor: Color = PageControlIndicatorTokens.activeContentColor,
    ): PageControlIndicatorColors {
        return PageControlIndicatorColors(contentColor, activeContentColor)
    }

    @Composable
    fun layerWidth(active: Boolean): State<Dp> {
        // Inactive dots target 4 dp and the active dot 20 dp, and a change animates from the
        // current width.
        return animateDpAsState(
            targetValue = if (active) {
                PageControlIndicatorTokens.indicatorWidthActive
            } else {
                PageControlIndicatorTokens.indicatorWidthDefault
            }
        )
    }
}
