package ru.melnenia.uikit.segmented

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Indexes are handed out in the order the Segment calls first run. The counter is never reset or
 * decreased, so each new segment takes the next number.
 */
internal class ComposableSegmentedScopeImpl(
    private val enabled: Boolean,
    private val size: SegmentedSize,
    private val onClick: (Int) -> Unit,
    private val selectedSegmentIndexProvider: () -> Int
) : ComposableSegmentedScope {
    private var childCounter: Int = 0

    @Composable
    private fun InternalSegment(
        title: String,
        segmentEnabled: Boolean = true,
        counterInfo: Segment.CounterInfo? = null
    ) {
        // remember fixes the index at first composition, so recompositions keep the same index for
        // click callbacks.
        val segmentIndex = remember { childCounter++ }
        val selected = segmentIndex == selectedSegmentIndexProvider()

        SegmentedItem(
            enabled = segmentEnabled && enabled,
            size = size,
            title = title,
            selected = selected,
            onClick = { onClick(segmentIndex) },
            counterInfo = counterInfo
        )
    }

    @Composable
    override fun Segment(title: String) {
        InternalSegment(title = title)
    }

    @Composable
    override fun Segment(title: String, counterInfo: Segment.CounterInfo) {
        InternalSegment(title = title, counterInfo = counterInfo)
    }

    @Composable
    override fun Segment(enabled: Boolean, title: String) {
        InternalSegment(title = title, segmentEnabled = enabled)
    }

    @Composable
    override fun Segment(enabled: Boolean, title: String, counterInfo: Segment.CounterInfo?) {
        InternalSegment(title = title, segmentEnabled = enabled, counterInfo = counterInfo)
    }

}
