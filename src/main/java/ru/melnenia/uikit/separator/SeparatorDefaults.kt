/*
 * Turns a SeparatorStyle into the PathEffect a separator draws with. Solid gets none; dotted gets
 * a dash effect whose dp tokens are converted to pixels at the current density.
 */
package ru.melnenia.uikit.separator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity

object SeparatorDefaults {
    @Composable
    fun rememberPathEffect(style: SeparatorStyle): State<PathEffect?> {
        val pathEffect = when (style) {
            SeparatorStyle.Solid -> null
            SeparatorStyle.Dotted -> {
                // Density is needed only for dotted: at density 2, intervals 2dp and 4dp become
                // 4px drawn and 8px gap, and the phase becomes 12px.
                val density = LocalDensity.current
                density.run {
                    PathEffect.dashPathEffect(
                        intervals = SeparatorTokens.dashPathEffectIntervals
                            .map { it.toPx() }
                            .toFloatArray(),
                        phase = SeparatorTokens.dashPathEffectPhase.toPx()
                    )
                }
            }
        }
        // Keeps one State across recompositions and updates its value, so a new style or density
        // reaches drawing.
        return rememberUpdatedState(pathEffect)
    }
}
