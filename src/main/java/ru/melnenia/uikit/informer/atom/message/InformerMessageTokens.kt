/*
 * Theme lookups for informer message text: the main text color and the body styles for Middle and
 * Small, each read from LPTheme at call time.
 */
package ru.melnenia.uikit.informer.atom.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ru.melnenia.uikit.theme.LPTheme

internal object InformerMessageTokens {

    val contentColor: Color
        @Composable
        get() = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain

    val textStyleMiddle: TextStyle
        @Composable
        get() = LPTheme.typography.bodyMiddle

    val textStyleSmall: TextStyle
        @Composable
        get() = LPTheme.typography.bodySmall
}
