/*
 * Cold flow that, on each collect, collects the upstream flow anew through a UI-error filter.
 */
package ru.melnenia.features.registration.presentation.ui.root

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredUiErrorFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(FilteredUiErrorCollector<Any?>(collector))
    }
}
