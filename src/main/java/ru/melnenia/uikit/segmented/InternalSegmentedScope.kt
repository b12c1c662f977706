package ru.melnenia.uikit.segmented

/**
 * Внутренняя scope для добавления сегментов в `SegmentedComposable` и управления ими.
 * Расширяет `SegmentedScope` и `SegmentedScopeElementsProvider`.
 */
internal interface InternalSegmentedScope : SegmentedScope, SegmentedScopeElementsProvider {

    /**
     * Очищает список текущих сегментов в scope.
     */
    fun clear()

    companion object {
        // Each call returns a new scope with its own empty segment list.
        fun newInstance(): InternalSegmentedScope = InternalSegmentedScopeImpl()
    }
}
