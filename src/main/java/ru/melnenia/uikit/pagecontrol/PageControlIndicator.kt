/*
 * Draws one page dot as a rounded box whose width and color each animate between the inactive and
 * active targets, so a change in the active flag stretches the dot from 4 to 20 dp and changes its
 * color.
 */
package ru.melnenia.uikit.pagecontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Индикатор страниц
 *
 * @param active Перемещение в активное состояние
 * @param colors Параметры отображения
 */
@Composable
public fun PageControlIndicator(
    active: Boolean,
    colors: PageControlIndicatorColors = PageControlIndicatorDefaults.pageControlColors(),
) {
    // Returns an animated State, and reading its value in the modifier below makes the dot
    // recompose as the animation advances.
    val layerContentColor = colors.contentColor(active = active)

    val layerWidth = PageControlIndicatorDefaults.layerWidth(active = active)

    Box(
        modifier = Modifier
            .requiredSize(
                width = layerWidth.value,
                height = PageControlIndicatorTokens.indicatorHeight
            )
            .background(
                color = layerContentColor.value,
                shape = PageControlIndicatorTokens.layerShape
            )
    )
}
