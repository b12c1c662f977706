/*
 * Wraps a Java-WebSocket client so a coroutine can connect and then read incoming text messages
 * from a channel. adaptedConnect suspends until onOpen (after a one-second delay) or the first
 * onMessage resumes it with the channel. Each message is pushed into the channel from a coroutine
 * in the shared scope. Closing from either side, or cancel, cancels both scope and channel; an
 * instance connects only once.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ws

import java.net.URI
import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.Logger

/**
 * WebSocketClient, который отдаёт входящие сообщения через канал.
 * [adaptedConnect] ждёт открытия соединения (или первого сообщения), а канал отменяется
 * вместе с закрытием WebSocketClient, вне зависимости от того, закрыл ли его клиент или сервер.
 */
class CoroutineWebSocketClient(
    url: String,
    private val coroutineScope: CoroutineScope,
    private val channel: Channel<String> = Channel(),
    private val logger: Logger
) : WebSocketClient(URI.create(url)) {

    /**
     * Assigned before connect() runs, so the callbacks that resume it find it set.
     */
    private lateinit var continuation: CancellableContinuation<ReceiveChannel<String>>
    private var isStarted: Boolean = false

    private val TAG: String = "[WebSocketConnection]"

    /**
     * Безопасно(=не падает) возвращаем канал
     */
    private fun safetyReturnChannel() {
        // onOpen and onMessage may both try to resume; the isCompleted check plus runCatching keep
        // a second resume from throwing.
        if (!continuation.isCompleted) {
            logger.log("$TAG return connected WebSocketClient channel")
            runCatching { continuation.resume(channel) }
        }
    }

    suspend fun adaptedConnect(): ReceiveChannel<String> {
        logger.log("$TAG connect()")
        check(!isStarted) { "CoroutineWebSocketClient objects are not reuseable" }
        isStarted = true

        // Running the wait inside coroutineScope lets onClose, which cancels that scope, end a
        // pending connect with a CancellationException.
        val deferred = coroutineScope.async {
            suspendCancellableCoroutine {
                continuation = it
                connect()
            }
        }

        return try {
            deferred.await()
        } catch (e: Throwable) {
            // On cancellation, tear down channel, scope and socket before rethrowing.
            if (e is CancellationException) cancel(e)
            throw e
        }
    }

    fun adaptedSend(message: String) {
        logger.log("$TAG send(message: ...)")
        runCatching { super.send(message) }
    }

    fun cancel(cause: CancellationException? = null) {
        logger.log("$TAG cancel()")

        channel.cancel(cause)
        coroutineScope.cancel(cause)

        if (isStarted) runCatching { close() }
    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        logger.log("$TAG onOpen(msg: ${handshakedata?.httpStatusMessage}, status: ${handshakedata?.httpStatus})")

        // The delay is cancelled along with the scope; a message that arrives earlier resumes the
        // caller sooner.
        coroutineScope.launch {
            delay(1000)
            safetyReturnChannel()
        }
    }

    override fun onMessage(message: String?) {
        logger.log("$TAG onMessage() $message")

        safetyReturnChannel()

        // With the default rendezvous channel, send suspends until a reader takes the message, so
        // it runs in its own coroutine; a null message becomes an empty string.
        coroutineScope.launch {
            logger.log("$TAG channel.send(message: ...)")
            runCatching { channel.send(message ?: "") }
        }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        logger.log("$TAG onClose(code: $code, reason: $reason, remote: $remote)")
        coroutineScope.cancel()
        channel.cancel()
    }

    override fun onError(e: Exception?) {
        if (e?.message == null) {
            logger.log("$TAG onError(exception is null)")
        } else {
            logger.log("$TAG onError()", e)
        }
    }

}
