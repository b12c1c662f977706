/*
 * Supplies the informer container's shape, padding and pastel background colors. Each value is
 * read from LPTheme inside a @Composable getter, so it is looked up again on every call during
 * composition and follows the active theme; the object itself stores nothing.
 */
package ru.melnenia.uikit.informer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object InformerTokens {

    val containerShape: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(LPTheme.sizes.size16dp)

    /**
     * The insets are uneven: start and bottom use size16dp, while top and end use size8dp, so
     * content sits nearer the top and end edges.
     */
    val containerPadding: PaddingValues
        @Composable
        get() = PaddingValues(
            start = LPTheme.sizes.size16dp,
            top = LPTheme.sizes.size8dp,
            end = LPTheme.sizes.size8dp,
            bottom = LPTheme.sizes.size16dp
        )

    /**
     * There is one pastel background per status, and these getters differ only in which
     * popupInformerNotificationColors field they read.
     */
    val containerColorNeutral: Color
        @Composable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinBgNeutralPastel

    val containerColorInfo: Color
        @Composable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinBgInfoPastel

    val containerColorWarning: Color
        @Composable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinBgWarningPastel

    val containerColorError: Color
        @Composable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinBgErrorPastel

    val containerColorSuccess: Color
        @Composable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinBgSuccessPastel
}
