package ru.melnenia.uikit.segmented

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.theme.LPTheme

/**
 * Design tokens for segmented control item internal elements.
 */
internal object SegmentedItemTokens {

    /** Shape of container */
    val containerShape: RoundedCornerShape
        @Composable get() = RoundedCornerShape(LPTheme.sizes.size5dp)

    /** Min width for segment layer (rounded box) in Big size */
    val layerMinWidthBig: Dp
        @Composable get() = LPTheme.sizes.size140dp

    /** Min width for segment layer (rounded box) in Middle or Small size */
    val layerMinWidthMiddleSmall: Dp
        @Composable get() = LPTheme.sizes.size120dp

    /** Height for segment layer (rounded box) in Big size */
    val layerHeightBig: Dp
        @Composable get() = LPTheme.sizes.size52dp

    /** Height for segment layer (rounded box) in Middle size */
    val layerHeightMiddle: Dp
        @Composable get() = LPTheme.sizes.size40dp

    /** Height for segment layer (rounded box) in Small size */
    val layerHeightSmall: Dp
        @Composable get() = LPTheme.sizes.size28dp

    /** Distance between title and counter */
    val contentBetweenPadding: Dp
        @Composable get() = LPTheme.sizes.size4dp

    /** Text styles for the different sizes */
    val textStyleBig: TextStyle
        @Composable get() = LPTheme.typography.bodyMiddle

    /**
     * Middle and Small share the bodySmall style, so these two sizes differ only in layer height.
     */
    val textStyleMiddle: TextStyle
        @Composable get() = LPTheme.typography.bodySmall

    val textStyleSmall: TextStyle
        @Composable get() = LPTheme.typography.bodySmall

    /** Ripple color */
    val rippleColor: Color
        /**
         * The ripple uses the active background at 25% alpha rather than a separate colour.
         */
        @Composable get() = LPTheme.colorScheme.segmentedColors.segmentedBgActive.copy(alpha = .25f)

    /** Title text color in default state */
    val titleTextColorDefault: Color
        @Composable get() = LPTheme.colorScheme.segmentedColors.segmentedTextSecondary

    /** Title text color in selected state */
    val titleTextColorSelected: Color
        @Composable get() = LPTheme.colorScheme.segmentedColors.segmentedTextMain

    /** Title text color in hovered state */
    val titleTextColorHover: Color
        /**
         * Hover uses the same main text colour as selected, so a hovered title looks like a
         * selected one.
         */
        @Composable get() = LPTheme.colorScheme.segmentedColors.segmentedTextMain

    /** Alpha applied to the title text color in disabled state */
    private const val TitleTextColorDisabledAlpha = 0.3f

    /** Title text color in disabled state */
    val titleTextColorDisabled: Color
        /**
         * Disabled titles use the secondary colour at 0.3 alpha, while the counter is dimmed
         * separately to 0.25.
         */
        @Composable get() =
            LPTheme.colorScheme.segmentedColors.segmentedTextSecondary.copy(alpha = TitleTextColorDisabledAlpha)

    /** Alpha for counter in disabled state */
    const val CounterAlphaDisabled = 0.25f

    /** Alpha for counter in enabled state */
    const val CounterAlphaEnabled = 1.0f
}
