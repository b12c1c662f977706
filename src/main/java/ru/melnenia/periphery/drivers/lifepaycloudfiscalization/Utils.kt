package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * Masking with 0xff stops negative bytes sign-extending: -1 gives "ff", 10 gives "0a".
 */
internal fun ByteArray.toHexString() = joinToString("") { it.toInt().and(0xff).toString(16).padStart(2, '0') }

internal fun String.hexStringToByteArray(): ByteArray {
    // Each byte takes two digits, so "0aff" gives [10, -1]; a non-hex digit throws
    // NumberFormatException.
    require (length and 0x1 == 0) { "Hex string length can not be odd value"}

    return chunked(2).map { it.toInt(16).toByte() }.toByteArray()
}

internal fun<Key, Value> MutableMap<Key, Value>.putIfNotNull(key: Key, value: Value?) = value?.let { put(key, it) }

internal fun List<FCAdditionalAttribute>.getAttribute(key: String) = find { it.name == key }

internal fun List<FCAdditionalAttribute>.getAttributeValue(key: String) = getAttribute(key)?.value

// Returns result of [block] as soon as it completes and cancels all jobs still running in the scope
// This function implies that result of [block] is more important than finish of all jobs
internal suspend fun<R> coroutineScopeWithForcedResult(block: suspend CoroutineScope.() -> R): R =
    coroutineScope {
        val result = block()
        // coroutineScope waits for every child before returning, so cancelling them lets the
        // result return at once.
        coroutineContext.job.children.forEach { it.cancel() }
        result
    }
