/*
 * Turns the core line progress tokens into the colours, height and corner radius for a given
 * ProgressSize.
 */
package ru.melnenia.uikit.progress.line.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.progress.ProgressSize
import ru.melnenia.uikit.progress.line.LineProgressColors

internal object CoreLineProgressDefaults {
    /**
     * The defaults read the theme through composable token getters, so this must be called during
     * composition.
     */
    @Composable
    fun lineProgressColors(
        containerColor: Color = CoreLineProgressTokens.ContainerColor,
        contentColor: Color = CoreLineProgressTokens.ContentColor,
    ): LineProgressColors = LineProgressColors(
        containerColor = containerColor,
        contentColor = contentColor,
    )

    /**
     * Big maps to 8 dp and Small to 4 dp. The value is wrapped with rememberUpdatedState, so the
     * returned State always holds the latest size's height.
     */
    @Composable
    fun layerHeight(size: ProgressSize): State<Dp> = rememberUpdatedState(
        when (size) {
            ProgressSize.Big -> CoreLineProgressTokens.LayerHeightBig
            ProgressSize.Small -> CoreLineProgressTokens.LayerHeightSmall
        },
    )

    @Composable
    fun cornerRadius(size: ProgressSize): State<CornerRadius> {
        // CornerRadius works in pixels, so the dp token is converted with the current density. For
        // example, Small's 1 dp at density 2 gives CornerRadius(2f, 2f), with equal x and y radii.
        val density = LocalDensity.current
        return rememberUpdatedState(
            with(density) {
                val radius = when (size) {
                    ProgressSize.Big -> CoreLineProgressTokens.LayerCornerRadiusBig.toPx()
                    ProgressSize.Small -> CoreLineProgressTokens.LayerCornerRadiusSmall.toPx()
                }
                CornerRadius(radius, radius)
            },
        )
    }
}
