/*
 * Queues handlers through a shared flow and runs each one that throttleFirst lets through, using a
 * 300 ms window, inside the collector that launch starts.
 */
package ru.melnenia.features.opensale

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melnenia.core.tools.extentions.throttleFirst

interface HandlerQueue {

    suspend fun launch()

    suspend fun append(handler: Handler)

    interface Handler {
        suspend fun handle()
    }

    class Impl @Inject constructor() : HandlerQueue {

        /**
         * Has no replay or buffer, so handlers appended while launch is not collecting are lost,
         * and emit suspends while the collector is busy.
         */
        private val mutableHandlerQueue = MutableSharedFlow<Handler>()

        private val handlerQueue: Flow<Handler>
            get() = mutableHandlerQueue
                .throttleFirst(windowDuration = WINDOW_DURATION_IN_MILLIS)
                .onEach(Handler::handle)

        override suspend fun launch() {
            handlerQueue.collect()
        }

        override suspend fun append(handler: Handler) {
            mutableHandlerQueue.emit(handler)
        }

        private companion object {
            @Deprecated("")
            const val WINDOW_DURATION_IN_MILLIS = 300L
        }
    }
}
