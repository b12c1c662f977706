package ru.melnenia.sharedfiscalizationservice.socket.handlers

import kotlinx.coroutines.runBlocking

/**
 * Выполняет блок в корутине, блокируя текущий поток до его завершения
 */
internal fun <T> runBlock(f: suspend () -> T): T {
    // Blocks the calling thread until f finishes; an exception from f is rethrown to the caller.
    return runBlocking { f() }
}
