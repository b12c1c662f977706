package ru.melnenia.uikit.segmented

/**
 * Provides the list of segment items created within [SegmentedScope].
 */
internal interface SegmentedScopeElementsProvider {
    fun provide(): List<Segment>
}
