package ru.melnenia.uikit.segmented

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.SideEffect

/**
 * Indexes are handed out in the order the Segment calls run in each composition, so a segment's
 * index is its position among the segments shown. The counter goes back to 0 after each
 * composition.
 */
internal class ComposableSegmentedScopeImpl(
    private val enabled: Boolean,
    private val size: SegmentedSize,
    private val onClick: (Int) -> Unit,
    private val selectedSegmentIndexProvider: () -> Int
) : ComposableSegmentedScope {
    private var childCounter: Int = 0

    @Composable
    @NonRestartableComposable
    private fun InternalSegment(
        title: String,
        segmentEnabled: Boolean = true,
        counterInfo: Segment.CounterInfo? = null
    ) {
        // The segment functions are neither skipped nor restarted alone, so every shown segment
        // counts again in each composition, and the side effect resets the counter after it.
        val segmentIndex = childCounter++
        SideEffect { childCounter = 0 }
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
    @NonRestartableComposable
    override fun Segment(title: String) {
        InternalSegment(title = title)
    }

    @Composable
    @NonRestartableComposable
    override fun Segment(title: String, counterInfo: Segment.CounterInfo) {
        InternalSegment(title = title, counterInfo = counterInfo)
    }

    @Composable
    @NonRestartableComposable
    override fun Segment(enabled: Boolean, title: String) {
        InternalSegment(title = title, segmentEnabled = enabled)
    }

    @Composable
    @NonRestartableComposable
    override fun Segment(enabled: Boolean, title: String, counterInfo: Segment.CounterInfo?) {
        InternalSegment(title = title, segmentEnabled = enabled, counterInfo = counterInfo)
    }

}
