/*
 * Async fiscal operation that yields one result from suspending start.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

internal interface FiscalOperation<TResult> {

    suspend fun start(): TResult
}
