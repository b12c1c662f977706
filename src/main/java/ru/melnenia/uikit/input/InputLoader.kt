/*
 * Draws a circular progress indicator sized for the current InputSize, which it reads from
 * LocalInputSize; that value is Big when nothing provides it. Big and Middle share the size and
 * padding tokens, and only Small differs.
 */
package ru.melnenia.uikit.input

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator

@Composable
internal fun InputLoader() {

    val size = LocalInputSize.current

    // remember(size) recomputes only when the provided size changes.
    val leftRightIconButtonSize = remember(size) {
        when (size) {
            InputSize.Big -> InputTokens.leftRightIconButtonSizeBigMiddle
            InputSize.Middle -> InputTokens.leftRightIconButtonSizeBigMiddle
            InputSize.Small -> InputTokens.leftRightIconButtonSizeSmall
        }
    }

    val loaderPadding = remember(size) {
        when (size) {
            InputSize.Big -> InputTokens.loaderPaddingBigMiddle
            InputSize.Middle -> InputTokens.loaderPaddingBigMiddle
            InputSize.Small -> InputTokens.loaderPaddingSmall
        }
    }

    // requiredSize comes first so the box ignores parent constraints, then padding insets the
    // drawn ring inside that fixed box.
    CircularProgressIndicator(
        modifier = Modifier
            .requiredSize(leftRightIconButtonSize)
            .padding(loaderPadding),
        color = InputTokens.circularProgressIndicatorColor,
        backgroundColor = InputTokens.circularProgressIndicatorColorBackground,
        strokeWidth = InputTokens.circleProgressIndicatorStrokeWidth
    )
}
