/*
 * Four composable overloads draw a circular progress indicator. The Int overloads turn value and
 * maxValue into a Float through RoundProgressDefaults.progress and pass it to the matching Float
 * overload. The text overloads stack a ring and a label in one Box; the text-less one draws the
 * ring alone.
 */
package ru.melnenia.uikit.progress.round

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.melnenia.uikit.progress.ProgressSize
import ru.melnenia.uikit.progress.round.core.CoreRoundProgress
import ru.melnenia.uikit.progress.text.CoreTextProgress

@Composable
fun RoundProgress(
    value: Int,
    maxValue: Int,
    text: String,
    modifier: Modifier = Modifier,
    size: ProgressSize = remember { ProgressSize.Small }
) {
    val progress = RoundProgressDefaults.progress(value, maxValue)

    // Only the unwrapped Float is passed on, so the Float overload never sees value or maxValue.
    RoundProgress(progress.value, text, modifier, size)
}

@Composable
fun RoundProgress(
    progress: Float,
    text: String,
    modifier: Modifier = Modifier,
    size: ProgressSize = remember { ProgressSize.Small }
) {
    // The caller's modifier goes on the Box rather than the ring, and center alignment places the
    // label over the ring's middle.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        CoreRoundProgress(
            progress = progress,
            size = size,
        )
        // Drawn after the ring so it sits on top, and given the same size as the ring.
        CoreTextProgress(text = text, size = size)
    }
}

@Composable
fun RoundProgress(
    value: Int,
    maxValue: Int,
    modifier: Modifier = Modifier,
    size: ProgressSize = remember { ProgressSize.Small }
) {
    val progress = RoundProgressDefaults.progress(value, maxValue)

    RoundProgress(progress.value, modifier, size)
}

@Composable
fun RoundProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    size: ProgressSize = remember { ProgressSize.Small }
) {
    // With no label to overlay, the modifier goes straight to the ring.
    CoreRoundProgress(progress, modifier, size)
}
