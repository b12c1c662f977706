package ru.melnenia.uikit.progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.melnenia.uikit.progress.line.LineProgress
import ru.melnenia.uikit.progress.round.RoundProgress

/**
 * Composable-обёртка для отображения индикатора прогресса
 *
 * @param variant Вариант отображения [Line], [Round]
 * @param size Размер индикатора [Big], [Small]
 * @param progress Значение прогресса [Float]
 * @param text Текст описания
 * @param modifier Параметры макета
 *
 */
@Composable
fun Progress(
    progress: Float,
    text: String,
    modifier: Modifier = Modifier,
    size: ProgressSize = remember { ProgressSize.Small },
    variant: ProgressVariant = remember { ProgressVariant.Line },
) = when(variant) {
    // The same size and modifier reach either variant; only the drawing composable changes, so
    // adding a variant means adding a branch to all four overloads.
    ProgressVariant.Line -> LineProgress(text = text, progress = progress, modifier = modifier, size = size)
    ProgressVariant.Round -> RoundProgress(text = text, progress = progress, modifier = modifier, size = size)
    else -> {}
}

/**
 * Composable-обёртка для отображения индикатора прогресса
 *
 * @param variant Вариант отображения [Line], [Round]
 * @param size Размер индикатора [Big], [Small]
 * @param progress Значение прогресса [Float]
 * @param modifier Параметры макета
 *
 */
@Composable
fun Progress(
    progress: Float,
    modifier: Modifier = Modifier,
    size: ProgressSize = remember { ProgressSize.Small },
    variant: ProgressVariant = remember { ProgressVariant.Line },
) = when(variant) {
    // No text is passed, so what LineProgress shows without text is decided there.
    ProgressVariant.Line -> LineProgress(progress = progress, modifier = modifier, size = size)
    ProgressVariant.Round -> RoundProgress(progress = progress, modifier = modifier, size = size)
    else -> {}
}

/**
 * Composable-обёртка для отображения индикатора прогресса
 *
 * @param value Значение прогресса [Int]
 * @param maxValue Значение максимального значения прогресса [Int]
 * @param text Текст описания
 * @param modifier Параметры макета
 * @param size Размер индикатора [Big], [Small]
 * @param variant Вариант отображения [Line], [Round]
 *
 */
@Composable
fun Progress(
    value: Int,
    maxValue: Int,
    text: String,
    modifier: Modifier = Modifier,
    size: ProgressSize = remember { ProgressSize.Small },
    variant: ProgressVariant = remember { ProgressVariant.Line },
) = when(variant) {
    // value and maxValue are forwarded untouched; this overload neither checks maxValue for zero
    // nor clamps value to it.
    ProgressVariant.Line -> LineProgress(value = value, maxValue = maxValue, text = text, modifier = modifier, size = size)
    ProgressVariant.Round -> RoundProgress(value = value, maxValue = maxValue, text = text, modifier = modifier, size = size)
    else -> {}
}

/**
 * Composable-обёртка для отображения индикатора прогресса
 *
 * @param value Значение прогресса [Int]
 * @param maxValue Значение максимального значения прогресса [Int]
 * @param modifier Параметры макета
 * @param size Размер индикатора [Big], [Small]
 * @param variant Вариант отображения [Line], [Round]
 *
 */
@Composable
fun Progress(
    value: Int,
    maxValue: Int,
    modifier: Modifier = Modifier,
    size: ProgressSize = remember { ProgressSize.Small },
    variant: ProgressVariant = remember { ProgressVariant.Line },
) = when(variant) {
    // This is the same forwarding as the text overload without text, so both Int overloads must
    // stay in step with the Float ones.
    ProgressVariant.Line -> LineProgress(value = value, maxValue = maxValue, modifier = modifier, size = size)
    ProgressVariant.Round -> RoundProgress(value = value, maxValue = maxValue, modifier = modifier, size = size)
    else -> {}
}
