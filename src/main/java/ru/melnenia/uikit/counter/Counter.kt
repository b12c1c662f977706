/*
 * Draws an integer inside a filled circular badge. Counter picks colors for its type from
 * CounterDefaults and passes them on to InternalCounter. InternalCounter looks up the minimum
 * size, text style and padding for the given size and centers the number.
 */
package ru.melnenia.uikit.counter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.melnenia.uikit.text.Text

@Composable
internal fun InternalCounter(
    value: Int,
    modifier: Modifier = Modifier,
    colors: CounterColors,
    size: CounterSize = CounterSize.Small,
) {
    // Size, text style and padding are all keyed by the same size, so Big and Small switch
    // together.
    val minSize = CounterDefaults.minSize(size).value
    val textStyle = CounterDefaults.textStyle(size).value
    val paddingValues = CounterDefaults.contentPadding(size).value

    // defaultMinSize sets only a floor, so longer numbers widen the badge and CircleShape then
    // rounds it into a pill.
    Box(
        modifier = modifier
            .defaultMinSize(
                minWidth = minSize,
                minHeight = minSize,
            )
            .background(color = colors.containerColor, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = value.toString(),
            modifier = Modifier.padding(paddingValues),
            style = textStyle,
            color = colors.contentColor,
        )
    }
}


@Composable
fun Counter(
    value: Int,
    modifier: Modifier = Modifier,
    type: CounterType = CounterType.Primary,
    size: CounterSize = CounterSize.Small,
) {
    val colors = CounterDefaults.colors(type).value

    InternalCounter(
        value = value,
        modifier = modifier,
        size = size,
        colors = colors,
    )
}
