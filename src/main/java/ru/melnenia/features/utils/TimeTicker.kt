/*
 * Counts elapsed time on a coroutine and passes a running millisecond total to a callback once per
 * second. launch cancels any earlier run, then starts counting from the given offset. The loop
 * runs until cancel is called or the scope ends.
 */
package ru.melnenia.features.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class TimeTicker(
    private val coroutineScope: CoroutineScope,
    private val onTick: ((elapsedMillis: Long) -> Unit)? = null
) {
    private var activeJob: Job? = null

    fun launch(startTimeMillis: Long) {
        cancel()
        activeJob = coroutineScope.launch {
            var timeMillis = startTimeMillis
            while (true) {
                ensureActive()
                delay(DEFAULT_TICK_DURATION_MS)
                // Adds the nominal tick length rather than measuring real time, so a start of 5000
                // reports 6000, then 7000.
                timeMillis += DEFAULT_TICK_DURATION_MS
                onTick?.invoke(timeMillis)
            }
        }
    }

    fun cancel() {
        activeJob?.cancel()
        activeJob = null
    }

    companion object {
        const val DEFAULT_TICK_DURATION_MS = 1000L
    }
}
