/*
 * Wraps per-segment layouts; equality and hash delegate to the list, so instances with equal lists
 * compare equal.
 */
package ru.melnenia.uikit.segmented

internal class SegmentedChildsInfo(val segmentsLayoutInfo: List<SegmentLayoutInfo>) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null || other !is SegmentedChildsInfo -> false
            else -> this.segmentsLayoutInfo == other.segmentsLayoutInfo
        }
    }

    override fun hashCode() = segmentsLayoutInfo.hashCode()

    companion object {
        // Silences Kotlin's warning about inlining a function without lambda parameters.
        @Suppress("NOTHING_TO_INLINE")
        inline fun empty() = SegmentedChildsInfo(emptyList())
    }
}
