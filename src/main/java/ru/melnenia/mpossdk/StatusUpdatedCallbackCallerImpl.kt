/*
 * Forwards each processing status to an optional suspend callback, logging it first and running
 * the callback in a new coroutine on the main thread.
 */
package ru.melnenia.mpossdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StatusUpdatedCallbackCallerImpl(
    private val statusUpdatedCallback: (suspend (ProcessingStatus) -> Unit)?,
    private val logger: Logger
) : StatusUpdatedCallbackCaller {

    override fun call(processingStatus: ProcessingStatus) {
        val callback = statusUpdatedCallback ?: return
        logger.log("<< CALLBACK | $processingStatus")
        // Main.immediate starts the callback at once when already on the main thread; call()
        // itself never waits for it to finish.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            callback(processingStatus)
        }
    }
}
