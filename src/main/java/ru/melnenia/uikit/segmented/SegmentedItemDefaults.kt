/*
 * Maps a SegmentedSize or an enabled flag to the default item text style, minimum size, counter
 * size and counter alpha, each wrapped with rememberUpdatedState. It also builds item colors from
 * SegmentedItemTokens unless the caller overrides them. No size when has an else branch, so a new
 * size needs a branch in each.
 */
package ru.melnenia.uikit.segmented

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize

import ru.melnenia.uikit.counter.CounterSize

object SegmentedItemDefaults {

    /**
     * Builds a fresh SegmentedItemColors on each call without remembering it; field-wise equals
     * lets two calls with the same colors compare equal.
     */
    @Composable
    fun colors(
        titleColor: Color = SegmentedItemTokens.titleTextColorDefault,
        hoverTitleColor: Color = SegmentedItemTokens.titleTextColorHover,
        selectedTitleColor: Color = SegmentedItemTokens.titleTextColorSelected,
        disabledTitleColor: Color = SegmentedItemTokens.titleTextColorDisabled,
    ) = SegmentedItemColors(
        titleColor = titleColor,
        hoverTitleColor = hoverTitleColor,
        selectedTitleColor = selectedTitleColor,
        disabledTitleColor = disabledTitleColor
    )

    @Composable
    fun textStyle(size: SegmentedSize): State<TextStyle> {
        val textStyle = when(size) {
            SegmentedSize.Big -> SegmentedItemTokens.textStyleBig
            SegmentedSize.Middle -> SegmentedItemTokens.textStyleMiddle
            SegmentedSize.Small -> SegmentedItemTokens.textStyleSmall
        }

        return rememberUpdatedState(newValue = textStyle)
    }

    /**
     * Middle and Small share one minimum width token and differ only in height.
     */
    @Composable
    fun minSize(size: SegmentedSize): State<DpSize> {
        val minSize = when(size) {
            SegmentedSize.Big -> DpSize(
                width = SegmentedItemTokens.layerMinWidthBig,
                height = SegmentedItemTokens.layerHeightBig
            )
            SegmentedSize.Middle -> DpSize(
                width = SegmentedItemTokens.layerMinWidthMiddleSmall,
                height = SegmentedItemTokens.layerHeightMiddle
            )
            SegmentedSize.Small -> DpSize(
                width = SegmentedItemTokens.layerMinWidthMiddleSmall,
                height = SegmentedItemTokens.layerHeightSmall
            )
        }

        return rememberUpdatedState(newValue = minSize)
    }

    @Composable
    fun counterSize(size: SegmentedSize): State<CounterSize> {
        // Counter has two sizes here: Big maps to Big, while Middle and Small both map to Small.
        val counterSize = when (size) {
            SegmentedSize.Big -> CounterSize.Big
            SegmentedSize.Middle, SegmentedSize.Small -> CounterSize.Small
        }
        return rememberUpdatedState(newValue = counterSize)
    }

    @Composable
    fun counterAlpha(enabled: Boolean): State<Float> {
        // Alpha switches between the enabled and disabled counter tokens by the enabled flag
        // alone.
        return rememberUpdatedState(newValue = if (enabled) SegmentedItemTokens.CounterAlphaEnabled else SegmentedItemTokens.CounterAlphaDisabled)
    }
}
