/*
 * Draws a horizontal progress bar, optionally with a text label under it, at a chosen
 * ProgressSize. The overloads taking value and maxValue turn them into a fraction through
 * LineProgressDefaults.progress and hand that to the matching Float overload. Without text,
 * CoreLineProgress alone draws the bar. With text, a custom Layout places CoreLineProgress and
 * CoreTextProgress, and the remembered LineProgressTextMeasurePolicy finds them by their layout
 * ids.
 */
package ru.melnenia.uikit.progress.line

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import ru.melnenia.uikit.progress.ProgressSize
import ru.melnenia.uikit.progress.line.core.CoreLineProgress
import ru.melnenia.uikit.progress.text.CoreTextProgress

@Composable
fun LineProgress(
    value: Int,
    maxValue: Int,
    modifier: Modifier = Modifier,
    size: ProgressSize = remember { ProgressSize.Small }
) {
    // Only the value of the returned holder is passed on, so this overload just adapts integer
    // counts to the Float overload below.
    val progressState = LineProgressDefaults.progress(value, maxValue)
    LineProgress(
        progress = progressState.value,
        modifier = modifier,
        size = size
    )
}

@Composable
fun LineProgress(
    value: Int,
    maxValue: Int,
    text: String,
    modifier: Modifier = Modifier,
    size: ProgressSize = remember { ProgressSize.Small }
) {
    // Same conversion as the overload above, with the text passed unchanged to the labelled Float
    // overload.
    val progressState = LineProgressDefaults.progress(value, maxValue)
    LineProgress(
        text = text,
        progress = progressState.value,
        modifier = modifier,
        size = size
    )
}

@Composable
fun LineProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    size: ProgressSize = remember { ProgressSize.Small }
) {
    CoreLineProgress(
        progress = progress,
        modifier = modifier,
        size = size,
    )
}

@Composable
fun LineProgress(
    text: String,
    progress: Float,
    modifier: Modifier = Modifier,
    size: ProgressSize = remember { ProgressSize.Small }
) {
    // Remembered so that each recomposition hands Layout the same policy instance instead of a new
    // one.
    val measurePolicy = remember { LineProgressTextMeasurePolicy() }
    // Children are identified by layout id in the measure policy
    Layout(
        content = {
            CoreLineProgress(
                progress = progress,
                modifier = Modifier.layoutId("lineProgress"),
                size = size,
            )
            CoreTextProgress(
                text = text,
                modifier = Modifier
                    .layoutId("textProgress")
                    .padding(top = LineProgressTokens.contentBetweenPadding),
                size = size
            )
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
