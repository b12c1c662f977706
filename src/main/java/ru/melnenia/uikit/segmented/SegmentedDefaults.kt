package ru.melnenia.uikit.segmented

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Contains the default values of **Segmented**
 *
 */
object SegmentedDefaults {

    /**
     * Creates a [SegmentedColors] that represents the default container colors
     * used in a [Segmented]
     *
     * @param containerColor The color of the container.
     * @param containerSelectionColor The color of the selected container.
     * @param containerSelectionShadowColor The color of the shadow for the selected container.
     */
    @Composable
    fun segmentedColors(
        containerColor: Color = SegmentedTokens.layerColor,
        containerSelectionColor: Color = SegmentedTokens.layerSelectionColor,
        containerSelectionShadowColor: Color = SegmentedTokens.layerSelectionShadowColor,
    ): SegmentedColors = SegmentedColors(
        containerColor = containerColor,
        containerSelectionColor = containerSelectionColor,
        containerSelectionShadowColor = containerSelectionShadowColor,
    )

    /**
     * Creates a [State] of minimum height that represents the height of container in a [Segmented]
     *
     * @param size The size of the [Segmented]
     */
    @Composable
    fun minHeight(size: SegmentedSize): State<Dp> {
        // The when is exhaustive over SegmentedSize, so adding a size fails to compile until it is
        // mapped here.
        val height = when(size) {
            SegmentedSize.Big -> SegmentedTokens.layerMinHeightBig
            SegmentedSize.Middle -> SegmentedTokens.layerMinHeightMiddle
            SegmentedSize.Small -> SegmentedTokens.layerMinHeightSmall
        }

        // rememberUpdatedState keeps one State across recompositions and only swaps its value, so
        // readers holding the State see a new height when size changes.
        return rememberUpdatedState(newValue = height)
    }
}
