/*
 * Interface exposing a busy flag and a wrapper that runs suspending blocks.
 */
package ru.melnenia.mpossdk

interface BusyStateManager {
    val busy: Boolean
    suspend fun <T> manageBusyState(block: suspend () -> T): T
}
