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
     * Big and Middle sizes share this shape and content padding; only Small has its own.
     */
    val LayerShapeBigMiddle = RoundedCornerShape(8.dp)
    val LayerShapeSmall = RoundedCornerShape(6.dp)
    val LeftRightContentHeightBig = 44.dp
    val LeftRightContentHeightMiddle = 36.dp
    val LeftRightContentHeightSmall = 28.dp
    val LayerBorderStrokeWidth = 1.dp
    val CircleProgressIndicatorStrokeWidth = 3.dp
    val LayerCaptionEmptyHeight = 16.dp
    val LeftContentToTextFieldPadding = 8.dp
    val LeftRightIconButtonSizeBigMiddle = 24.dp
    val LeftRightIconButtonSizeSmall = 16.dp
    val LoaderPaddingBigMiddle = 2.dp
    val LoaderPaddingSmall = 1.dp
    val LayerContentPaddingBigMiddle =
        PaddingValues(start = 16.dp, end = 8.dp, top = 8.dp, bottom = 8.dp)
    /**
     * Small keeps the same 16dp/8dp horizontal insets and only halves the vertical ones, 4 + 4 =
     * 8dp against 8 + 8 = 16dp for Big and Middle.
     */
    val LayerContentPaddingSmall =
        PaddingValues(start = 16.dp, end = 8.dp, top = 4.dp, bottom = 4.dp)
    /**
     * Uses the same 16dp start inset as both layer content paddings, so change them together to
     * keep caption and content aligned.
     */
    val LayerCaptionContentPadding = PaddingValues(start = 16.dp, top = 2.dp)

    val ContainerColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgWhite
        }

    val CaptionContentColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputTextSecondaryDark
        }

    val ErrorCaptionContentColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputTextNegative
        }

    val BorderColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgMain
        }

    val FocusedBorderColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgActive
        }

    val ErrorBorderColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgNegative
        }

    val DisabledBackgroundColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputBgSecondary
        }

    val LeftRightContentColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.inputColors.inputIconMain
        }

    val CaptionTextStyle: TextStyle
        @Composable
        get() {
            return LPTheme.typography.bodyMicro
        }

    val CircularProgressIndicatorColor: Color
        @Composable
        get() {
            return LPTheme.colorScheme.loaderColors.loaderBgMain
        }

    val CircularProgressIndicatorColorBackground: Color
        @Composable
        get() {
            return LPTheme.colorScheme.loaderColors.loaderBgMainLight
        }
}
