/*
 * Holds button sizes and theme-bound text styles, grouped by big, middle and small. The text-style
 * getters are @Composable, so they read the current LPTheme typography and can only be called
 * during composition.
 */
package ru.melnenia.uikit.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

/**
 * Токены кнопки.
 * */
internal object ButtonTokens {

    val textStyleBig: TextStyle
        @Composable get() = LPTheme.typography.bodyBigB

    val textStyleMiddle: TextStyle
        @Composable get() = LPTheme.typography.bodyMiddleB

    val textStyleSmall: TextStyle
        @Composable get() = LPTheme.typography.bodySmallB

    /**
     * Big and middle buttons share this 24.dp icon size.
     */
    val iconSizeBigMiddle = 24.dp

    val iconSizeSmall = 16.dp

    val LoadIndicatorStrokeWidth = 3.dp

    val ContentPaddingTextHorizontal = 8.dp

    val contentPaddingTextBig = 16.dp

    val contentPaddingTextMiddle = 12.dp

    val contentPaddingTextSmall = 8.dp

    /**
     * Icon paddings differ from the text paddings for big and small buttons (18 vs 16, 10 vs 8
     * dp).
     */
    val contentPaddingIconBig = 18.dp

    val contentPaddingIconMiddle = 12.dp

    val contentPaddingIconSmall = 10.dp
}
