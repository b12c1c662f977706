package ru.melnenia.periphery.drivers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

/**
 * Очередь исполнительный команд для драйвера
 */
class DriverCommandsQueue {

    //
    // Internal properties
    //

    private val _mutex = Mutex()

    //
    // Public methods
    //

    /**
     * Executes the provided suspending [block] in the given [context], one call at a time
     */
    suspend fun <T> launch(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
        // The lock is held until block finishes in context. kotlinx Mutex is not reentrant, so
        // calling launch again from inside block suspends forever.
        _mutex.withLock {
            return withContext(context, block)
        }
    }

}
