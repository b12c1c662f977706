/*
 * Maps an InputSize to token-based height, padding and shape, and builds an InputColors set in
 * which every slot defaults to an InputTokens value except textColor. Each size lookup is wrapped
 * in rememberUpdatedState, so callers in composition read a State whose value follows the latest
 * size.
 */
package ru.melnenia.uikit.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

internal object InputDefaults {

    /**
     * Each argument goes straight into an InputColors slot, and containerColor fills
     * backgroundColor.
     */
    @Composable
    fun inputColors(
        captionContentColor: Color = InputTokens.captionContentColor,
        errorCaptionContentColor: Color = InputTokens.errorCaptionContentColor,
        borderColor: Color = InputTokens.borderColor,
        focusedBorderColor: Color = InputTokens.focusedBorderColor,
        textColor: Color = Color.Unspecified,
        errorBorderColor: Color = InputTokens.errorBorderColor,
        containerColor: Color = InputTokens.containerColor,
        disabledBackgroundColor: Color = InputTokens.disabledBackgroundColor,
        leftRightContentColor: Color = InputTokens.leftRightContentColor,
    ) = InputColors(
        captionContentColor = captionContentColor,
        errorCaptionContentColor = errorCaptionContentColor,
        borderColor = borderColor,
        focusedBorderColor = focusedBorderColor,
        disabledBorderColor = textColor,
        errorBorderColor = errorBorderColor,
        backgroundColor = containerColor,
        disabledBackgroundColor = disabledBackgroundColor,
        leftRightContentColor = leftRightContentColor
    )

    /**
     * Only this lookup gives Middle its own value; padding and shape below treat Middle like Big.
     */
    @Composable
    fun leftRightContentHeight(
        size: InputSize
    ) = rememberUpdatedState(
        when (size) {
            InputSize.Big -> InputTokens.leftRightContentHeightBig
            InputSize.Middle -> InputTokens.leftRightContentHeightMiddle
            InputSize.Small -> InputTokens.leftRightContentHeightSmall
        }
    )

    @Composable
    fun contentPadding(
        size: InputSize
    ) = rememberUpdatedState(
        when (size) {
            // Big and Middle share one padding token, so changing it affects both sizes.
            InputSize.Big,
            InputSize.Middle -> InputTokens.layerContentPaddingBigMiddle

            InputSize.Small -> InputTokens.layerContentPaddingSmall
        }
    )

    /**
     * Returns a State; read .value during composition so that a changed size yields the new shape.
     */
    @Composable
    fun containerShape(
        size: InputSize
    ) = rememberUpdatedState(
        when (size) {
            InputSize.Big,
            InputSize.Middle -> InputTokens.layerShapeBigMiddle

            InputSize.Small -> InputTokens.layerShapeSmall
        }
    )
}
