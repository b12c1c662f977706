package ru.melnenia.uikit.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

/**
 * Токены кнопки.
 * */
internal object ButtonTokens {

    /**
     * Composable getters read LPTheme at call time, so they work only inside composition and
     * follow theme changes.
     */
    val TextStyleBig: TextStyle
        @Composable get() = LPTheme.typography.bodyBigB

    val TextStyleMiddle: TextStyle
        @Composable get() = LPTheme.typography.bodyMiddleB

    val TextStyleSmall: TextStyle
        @Composable get() = LPTheme.typography.bodySmallB

    /**
     * One size serves both big and middle buttons.
     */
    val IconSizeBigMiddle = 24.dp

    val IconSizeSmall = 16.dp

    val LoadIndicatorStrokeWidth = 3.dp

    val ContentPaddingTextHorizontal = 8.dp

    val ContentPaddingTextBig = 16.dp

    val ContentPaddingTextMiddle = 12.dp

    val ContentPaddingTextSmall = 8.dp

    val ContentPaddingIconBig = 18.dp

    val ContentPaddingIconMiddle = 12.dp

    val ContentPaddingIconSmall = 10.dp
}
