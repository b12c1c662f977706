/*
 * Fixed sizes, spacing and shape for the password indicator boxes, plus box colors taken from the
 * current LPTheme input palette.
 */
package ru.melnenia.uikit.input.caption

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

object StrongPasswordIndicatorTokens {
    val boxSize = 8.dp
    val paddingBetweenBoxes = 4.dp
    val boxesVerticalPadding = 4.dp

    val paddingBetweenBoxesAndLabel = 8.dp

    val boxShape: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(2.dp)

    /**
     * Color getters are composable and read LPTheme on every access, so they follow the active
     * color scheme instead of keeping one value.
     */
    val boxColorDefault
        @Composable
        get() = LPTheme.colorScheme.inputColors.inputBgMain

    val boxColorStrongHigh
        @Composable
        get() = LPTheme.colorScheme.inputColors.inputBgSuccess

    val boxColorStrongMiddle
        @Composable
        get() = LPTheme.colorScheme.inputColors.inputBgWarning

    val boxColorStrongLow
        @Composable
        get() = LPTheme.colorScheme.inputColors.inputBgNegative
}
