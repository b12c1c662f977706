/*
 * Builds WebSocketConnection objects that wrap a CoroutineWebSocketClient for a given url. Each
 * create call makes its own client with its own CoroutineScope on the shared dispatcher. The
 * returned object forwards send, cancel and connect to the client's adapted methods.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.Logger
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ws.CoroutineWebSocketClient

internal class WebSocketConnectionFactory(
    private val _coroutineDispatcher: CoroutineDispatcher,
    private val _logger: Logger
) {

    fun create(url: String): WebSocketConnection {
        val client = CoroutineWebSocketClient(
            url = url,
            coroutineScope = CoroutineScope(_coroutineDispatcher),
            logger = _logger
        )

        return object : WebSocketConnection {
            override fun send(message: String) {
                client.adaptedSend(message)
            }

            override fun cancel(cause: CancellationException?) {
                client.cancel(cause)
            }

            override suspend fun connect() = client.adaptedConnect()
        }
    }
}
