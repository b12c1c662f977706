/*
 * Segments added through segment calls accumulate in order in one list, which provide returns and
 * clear empties.
 */
package ru.melnenia.uikit.segmented

internal class InternalSegmentedScopeImpl : InternalSegmentedScope {
    private val segments = mutableListOf<Segment>()

    override fun clear() {
        segments.clear()
    }

    override fun segment(title: String, enabled: Boolean, counter: Segment.CounterInfo?) {
        segments.add(Segment(title, enabled = enabled, counter = counter))
    }

    /**
     * Returns the backing list itself, so later segment or clear calls change what an earlier
     * caller holds.
     */
    override fun provide(): List<Segment> = segments
}
