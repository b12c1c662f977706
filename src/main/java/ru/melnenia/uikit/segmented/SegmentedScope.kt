package ru.melnenia.uikit.segmented

/**
 * DSL scope for declaratively creating segment items inside [SegmentedControl].
 * All segment items must be created inside this scope.
 */
@SegmentedDslMarker
interface SegmentedScope {
    /**
     * Adds single segment item with custom params
     * @param title Text label for the segment
     * @param enabled Whether the segment is enabled for interaction
     * @param counter Optional counter badge
     */
    fun segment(
        title: String,
        enabled: Boolean = true,
        counter: Segment.CounterInfo? = null,
    )
}
