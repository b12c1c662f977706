/*
 * Draws one segment of a segmented control as a clickable row holding a centered single-line title
 * and an optional counter. Size picks the text style, minimum dimensions and counter size, while
 * enabled, selected and hover state pick the title color and the counter's alpha.
 */
package ru.melnenia.uikit.segmented

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ru.melnenia.uikit.counter.Counter
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.ripple.rememberRipple

@Composable
fun SegmentedItem(
    enabled: Boolean,
    size: SegmentedSize,
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    counterInfo: Segment.CounterInfo? = null,
    colors: SegmentedItemColors = SegmentedItemDefaults.colors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Hover is collected from the same interaction source given to clickable, so hover changes
    // recompose the title color.
    val hovered = interactionSource.collectIsHoveredAsState()
    val indication = rememberRipple(
        color = SegmentedItemTokens.rippleColor
    )
    val textStyle = SegmentedItemDefaults.textStyle(size)
    val minSize = SegmentedItemDefaults.minSize(size)
    val counterSize = SegmentedItemDefaults.counterSize(size)
    // Each of these values is read through .value inside the layout, so changes to it recompose
    // the row.
    val counterAlpha = SegmentedItemDefaults.counterAlpha(enabled)
    val titleColor = colors.titleColor(enabled, selected, hovered.value)

    // Clip comes before clickable so the ripple stays inside the container shape. Width is only a
    // minimum and grows with content, while height is fixed to the size's minimum.
    Row(
        modifier = modifier
            .clip(SegmentedItemTokens.containerShape)
            .defaultMinSize(minWidth = minSize.value.width)
            .height(minSize.value.height)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.spacedBy(
            SegmentedItemTokens.contentBetweenPadding,
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A non-filling weight lets the title shrink and ellipsize when space is tight, leaving
        // the counter its full width.
        Text(
            modifier = Modifier.weight(1f, false),
            text = title,
            color = titleColor.value,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = textStyle.value,
            softWrap = false,
            textAlign = TextAlign.Center
        )

        // The counter is only drawn when counter info is present.
        counterInfo?.run {
            Counter(
                value = value,
                modifier = Modifier.alpha(counterAlpha.value),
                type = type,
                size = counterSize.value
            )
        }
    }
}
