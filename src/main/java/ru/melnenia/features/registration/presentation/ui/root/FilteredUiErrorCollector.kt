/*
 * Collector wrapper that forwards only UiErrorSideEffect values downstream and silently drops
 * every other value, including null.
 */
package ru.melnenia.features.registration.presentation.ui.root

import kotlinx.coroutines.flow.FlowCollector
import ru.melnenia.features.registration.presentation.RegistrationSideEffect

class FilteredUiErrorCollector<T>(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is RegistrationSideEffect.UiErrorSideEffect) {
            collector.emit(value)
        }
    }
}
