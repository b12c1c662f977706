/*
 * Collects the visual tokens for input fields in one place: fixed sizes, paddings and corner
 * shapes as plain values, plus colors and a caption text style taken from the current LPTheme. The
 * theme-based tokens are @Composable getters, so they can only be read during composition, and
 * each read returns the active scheme's value rather than a stored copy. Size tokens come in Big,
 * Middle and Small variants, and Big and Middle often share one value.
 */
package ru.melnenia.uikit.input

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

object InputTokens {
    /**
     * Big and Middle inputs share the 8dp radius; Small uses 6dp.
     */
    val layerShapeBigMiddle = RoundedCornerShape(8.dp)
    val layerShapeSmall = RoundedCornerShape(6.dp)
    val leftRightContentHeightBig = 44.dp
    val leftRightContentHeightMiddle = 36.dp
    val leftRightContentHeightSmall = 28.dp
    val LayerBorderStrokeWidth = 1.dp
    val circleProgressIndicatorStrokeWidth = 3.dp
    val LayerCaptionEmptyHeight = 16.dp
    val LeftContentToTextFieldPadding = 8.dp
    val leftRightIconButtonSizeBigMiddle = 24.dp
    val leftRightIconButtonSizeSmall = 16.dp
    val loaderPaddingBigMiddle = 2.dp
    val loaderPaddingSmall = 1.dp
    /**
     * Start padding is 16dp and end padding is 8dp, so content sits further from the left edge
     * than the right; Small keeps the same sides but halves the vertical padding to 4dp.
     */
    val layerContentPaddingBigMiddle =
        PaddingValues(start = 16.dp, end = 8.dp, top = 8.dp, bottom = 8.dp)
    val layerContentPaddingSmall =
        PaddingValues(start = 16.dp, end = 8.dp, top = 4.dp, bottom = 4.dp)
    /**
     * Sets only start and top, so the caption gets no end or bottom inset.
     */
    val LayerCaptionContentPadding = PaddingValues(start = 16.dp, top = 2.dp)

    /**
     * No backing field: every access runs the getter and looks up the theme again.
     */
    val containerColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgWhite
        }

    val captionContentColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputTextSecondaryDark
        }

    val errorCaptionContentColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputTextNegative
        }

    val borderColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgMain
        }

    val focusedBorderColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgActive
        }

    val errorBorderColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgNegative
        }

    val disabledBackgroundColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgSecondary
        }

    val leftRightContentColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputIconMain
        }

    val CaptionTextStyle: TextStyle
        @Composable
        get() {
            return LPTheme.typography.bodyMicro
        }

    /**
     * Paired with the next token, which reads the light loader shade from the same loaderColors
     * group.
     */
    val circularProgressIndicatorColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.loaderColors.loaderBgMain
        }

    val circularProgressIndicatorColorBackground: Color
        @Composable
        get() {
            return LPTheme.colorScheme.loaderColors.loaderBgMainLight
        }
}
