/*
 * Text web socket contract: suspending connect returns a channel of incoming strings, send writes
 * one message, and cancel takes an optional cause.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.ReceiveChannel

internal interface WebSocketConnection {
    fun send(message: String)
    fun cancel(cause: CancellationException? = null)
    suspend fun connect(): ReceiveChannel<String>
}
