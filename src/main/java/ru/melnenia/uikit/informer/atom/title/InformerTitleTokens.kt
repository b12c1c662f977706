/*
 * Reads title color and per-size text styles from LPTheme; the composable getters resolve on each
 * read, so values track the current theme.
 */
package ru.melnenia.uikit.informer.atom.title

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ru.melnenia.uikit.theme.LPTheme

public object InformerTitleTokens {
    public val ContentColor: Color
        @Composable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain

    public val TextStyleBig: TextStyle
        @Composable
        get() = LPTheme.typography.headlineMiddle

    public val TextStyleSmall: TextStyle
        @Composable
        get() = LPTheme.typography.headlineSmall

    /**
     * Micro takes a body style; Big and Small take headline styles.
     */
    public val TextStyleMicro: TextStyle
        @Composable
        get() = LPTheme.typography.bodyMiddleB
}
