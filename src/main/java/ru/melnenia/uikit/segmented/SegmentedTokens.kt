/*
 * Supplies the segmented control's shape, size and colour tokens, each resolved from LPTheme on
 * every read, so values follow whichever theme is current in the calling composition.
 */
package ru.melnenia.uikit.segmented

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.theme.LPTheme

object SegmentedTokens {
    /**
     * Builds a new shape on each read, rounding all four corners by the theme's 8dp size.
     */
    val layerShape: RoundedCornerShape
        @Composable get() = RoundedCornerShape(
            LPTheme.sizes.size8dp
        )
    /**
     * Small, middle and big variants set only a minimum height, so taller content can still grow
     * the layer.
     */
    val layerMinHeightSmall: Dp @Composable get() = LPTheme.sizes.size36dp
    val layerMinHeightMiddle: Dp @Composable get() = LPTheme.sizes.size48dp
    val layerMinHeightBig: Dp @Composable get() = LPTheme.sizes.size60dp
    val layerPaddingVertical: Dp @Composable get() = LPTheme.sizes.size4dp
    val layerSelectionCornerRadius: Dp @Composable get() = LPTheme.sizes.size5dp
    /**
     * Elevation and shadow colour together give the selected segment its lifted look.
     */
    val layerSelectionElevation: Dp @Composable get() = LPTheme.sizes.size4dp

    val layerColor: Color @Composable get() = LPTheme.colorScheme.segmentedColors.segmentedBgMain
    /**
     * The shadow colour comes from the separator palette, not the segmented one.
     */
    val layerSelectionShadowColor: Color @Composable get() = LPTheme.colorScheme.separatorColors.separatorMid
    val layerSelectionColor: Color @Composable get() = LPTheme.colorScheme.segmentedColors.segmentedBgActive
}
