package ru.melnenia.features.sign.up.presentation.ui.root

import kotlinx.coroutines.flow.FlowCollector
import ru.melnenia.features.sign.up.presentation.SignUpSideEffect

// Passes only UI side effects on to the downstream collector.
internal class SideEffectFilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Other values, including null, are dropped without error and never reach the collector.
        if (value is SignUpSideEffect.UiSideEffect) {
            collector.emit(value)
        }
    }
}
