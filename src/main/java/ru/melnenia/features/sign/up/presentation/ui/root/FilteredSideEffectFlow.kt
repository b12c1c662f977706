/*
 * Wraps a flow so that, at each collection, its values pass through SideEffectFilterCollector and
 * only UI side effects reach the downstream collector.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FilteredSideEffectFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(SideEffectFilterCollector(collector))
    }
}
