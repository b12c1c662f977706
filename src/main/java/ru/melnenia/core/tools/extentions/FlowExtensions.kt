package ru.melnenia.core.tools.extentions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Throttles a flow to emit only the first item within a specified time window.
 *
 * @param windowDuration The duration of the throttling window in milliseconds.
 * @return A Flow that emits only the first item from the original Flow within a given time window.
 */
fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    // Starting at 0 lets the first item always pass. State lives inside flow {}, so each collector
    // throttles on its own.
    var lastEmissionTime = 0L
    collect { value ->
        val currentTime = System.currentTimeMillis()
        // Dropped items do not move the window. The comparison uses the wall clock, so clock
        // changes shift it.
        if (currentTime - lastEmissionTime > windowDuration) {
            lastEmissionTime = currentTime
            emit(value)
        }
    }
}
