/*
 * Counts calls on one instance and turns that count into the wait before the next result request.
 * A new instance starts the schedule over.
 */
package ru.melnenia.periphery.drivers.lifepaysbp.api

internal class ResultListenerDelay {

    private var _attempt: Int = 0

    // Fixed delay for the first requests, then a linearly growing delay capped at the maximum.
    fun nextDelayInMillis(): Long {
        // The counter goes up before the check, so the first call counts as attempt 1. Calls 1
        // through 90 return 2000 ms.
        ++_attempt
        return if (_attempt <= NUMBER_OF_FIRST_REQUESTS)
            DELAY_FOR_FIRST_REQUESTS
        else {
            // Call 91 gives 4000 ms and call 101 gives 4900 ms. From call 131 on, the value stays
            // at 8000 ms.
            val delay = MIN_DELAY_AFTER_FIRST_REQUESTS +
                    ((_attempt - NUMBER_OF_FIRST_REQUESTS - 1) * STEP_AFTER_FIRST_REQUESTS)
            return delay.coerceAtMost(MAX_DELAY_AFTER_FIRST_REQUESTS)
        }
    }

    companion object {
        private const val DELAY_FOR_FIRST_REQUESTS = 2000L
        private const val NUMBER_OF_FIRST_REQUESTS = 90
        private const val MIN_DELAY_AFTER_FIRST_REQUESTS = 4000L
        private const val MAX_DELAY_AFTER_FIRST_REQUESTS = 8000L
        private const val STEP_AFTER_FIRST_REQUESTS = 100L
    }
}
