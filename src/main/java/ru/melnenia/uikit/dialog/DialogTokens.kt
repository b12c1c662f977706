package ru.melnenia.uikit.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.theme.LPTheme

/**
 * Collection of tokens for Dialog components.
 */
object DialogTokens {

    /**
     * An empty space around the modal window.
     */
    val windowPadding: Dp @Composable get() = LPTheme.sizes.size36dp

    /**
     * The default padding to use for content.
     */
    val containerPadding: Dp @Composable get() = LPTheme.sizes.size24dp

    /**
     * Maximum dialog height within [DialogGrowUp.Fixed] type.
     */
    val dialogHeightGrowUpFixed: Dp @Composable get() = LPTheme.sizes.size340dp

    /**
     * Size of [LPCloseIconButton].
     */
    val closeIconSize: Dp @Composable get() = LPTheme.sizes.size24dp

    /**
     * Default padding between controls and content.
     */
    val controlsPaddingBetweenContent: Dp @Composable get() = LPTheme.sizes.size16dp

    /**
     * [LPText] starting padding.
     */
    val titlePaddingStart: Dp @Composable get() = LPTheme.sizes.size24dp

    /**
     * [LPText] top padding.
     */
    val titlePaddingTop: Dp @Composable get() = LPTheme.sizes.size24dp

    /**
     * [LPText] end padding.
     */
    val titlePaddingEnd: Dp @Composable get() = LPTheme.sizes.size24dp

    /**
     * [LPText] end padding with [LPCloseIconButton].
     */
    val titlePaddingEndWithCloseIcon: Dp @Composable get() = LPTheme.sizes.size48dp

    /**
     * A tonal elevation used to apply color tint to [containerColor].
     * No color tint is applied when set to 0.dp.
     *
     * @see [containerColor]
     */
    val containerTonalElevation: Dp @Composable get() = LPTheme.sizes.size16dp

    /**
     * A shadow elevation used to add shadow to the content container.
     * No shadow is added when set to 0.dp.
     *
     * @see [containerColor]
     */
    val containerShadowElevation: Dp @Composable get() = LPTheme.sizes.size8dp

    /**
     * Default shape of the dialog container.
     */
    val containerShape: RoundedCornerShape @Composable get() = RoundedCornerShape(LPTheme.sizes.size12dp)

    /**
     * Default [PaddingValues] for [LPCloseIconButton].
     */
    val closeIconPaddingValues: PaddingValues
        /**
         * Only top and end are set, so start and bottom are 0.dp. A new PaddingValues is built on
         * every read and follows the current LPTheme sizes.
         */
        @Composable
        get() = PaddingValues(
            top = LPTheme.sizes.size20dp,
            end = LPTheme.sizes.size20dp
        )

    /**
     * Default [PaddingValues] for dialog controls.
     */
    val controlsPaddingValues: PaddingValues @Composable get() = PaddingValues(
        start = LPTheme.sizes.size24dp,
        top = LPTheme.sizes.size24dp,
        end = LPTheme.sizes.size24dp
    )

    /**
     * Default [PaddingValues] for [LPText].
     */
    val contentPaddingValues: PaddingValues
        /**
         * Gives 24dp at start and end, matching titlePaddingStart and titlePaddingEnd, and 8dp at
         * top and bottom. Unlike controlsPaddingValues, the bottom padding here is not zero.
         */
        @Composable
        get() = PaddingValues(
            horizontal = LPTheme.sizes.size24dp,
            vertical = LPTheme.sizes.size8dp
        )

    /**
     * [Color] for close icon within [LPCloseIconButton].
     */
    val closeIconColor: Color @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinIconMain
}
