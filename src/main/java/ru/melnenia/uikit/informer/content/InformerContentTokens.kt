/*
 * Supplies the sizes, paddings and colors that informer content is laid out and painted with, all
 * taken from LPTheme. Each value is a composable getter that reads the theme on every access, so
 * it follows the current theme instead of being stored once. Colors come as one triple per status
 * (neutral, info, warning, error, success), all taken from popupInformerNotificationColors.
 */
package ru.melnenia.uikit.informer.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.theme.LPTheme

/**
 * Tokens of the [InformerContent].
 *
 * @property iconSize size of the icon.
 * @property closeIconSize size of the close image.
 * @property paddingBetweenContentMiddleSmall padding between content for [InformerSize.Big] or [InformerSize.Small].
 * @property paddingBetweenContentMicro padding between content for [InformerSize.Micro].
 */
internal object InformerContentTokens {

    val iconSize: Dp
        @Composable get() = LPTheme.sizes.size24dp
    val closeIconSize: Dp
        @Composable get() = LPTheme.sizes.size16dp
    val paddingBetweenContentMiddleSmall: Dp
        @Composable get() = LPTheme.sizes.size8dp
    val paddingBetweenContentMicro: Dp
        @Composable get() = LPTheme.sizes.size4dp

    /**
     * The end padding of the message text uses the same size8dp token as the end insets of the
     * title and icon.
     */
    val messagePaddingEnd: Dp
        @Composable get() = LPTheme.sizes.size8dp
    /**
     * Title and icon share identical top and end insets; start and bottom are left at
     * PaddingValues' zero default.
     */
    val titlePadding: PaddingValues
        @Composable get() = PaddingValues(top = LPTheme.sizes.size8dp, end = LPTheme.sizes.size8dp)
    val iconPadding: PaddingValues
        @Composable get() = PaddingValues(top = LPTheme.sizes.size8dp, end = LPTheme.sizes.size8dp)
    /**
     * Custom and controls blocks get a larger top inset (size16dp) than title and icon, with the
     * same size8dp end inset.
     */
    val customContentPadding: PaddingValues
        @Composable get() = PaddingValues(top = LPTheme.sizes.size16dp, end = LPTheme.sizes.size8dp)
    val controlsContentPadding: PaddingValues
        @Composable get() = PaddingValues(top = LPTheme.sizes.size16dp, end = LPTheme.sizes.size8dp)

    /**
     * The neutral status uses the main icon color for both the content and the close button.
     */
    val contentColorNeutral: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinIconMain
    val textColorNeutral: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain
    val closeButtonColorNeutral: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinIconMain

    /**
     * From here on, statuses differ only in contentColor: text stays pinTextMain and the close
     * button stays pinIconMain for every status.
     */
    val contentColorInfo: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinIconActive
    val textColorInfo: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain
    val closeButtonColorInfo: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinIconMain

    val contentColorWarning: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinIconWarning
    val textColorWarning: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain
    val closeButtonColorWarning: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinIconMain

    val contentColorError: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinIconError
    val textColorError: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain
    val closeButtonColorError: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinIconMain

    val contentColorSuccess: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinIconSuccess
    val textColorSuccess: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain
    val closeButtonColorSuccess: Color
        @Composable get() = LPTheme.colorScheme.popupInformerNotificationColors.pinIconMain

}
