/*
 * Keeps one WebSocket session alive for the life of the object. A coroutine started in init gets a
 * connection URL from the repository or from a handshake, connects through the factory and reads
 * the socket's string stream. Each incoming string is parsed into a Message: PING messages are
 * answered directly, and every other parsed message is forwarded to receiveChannel for the
 * consumer. When the stream ends the loop reconnects, but failing to connect within the timeout
 * ends the loop and cancels the session. cancel() stops the scope, the outgoing channel and the
 * current connection, and send() writes through whichever connection is current.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

import com.google.gson.Gson
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.Logger
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.cache.WSConnectionUrlRepository

internal class WebSocketSession(
    private val _handshakeRequest: HandshakeRequest,
    private val _connectionUrlRepository: WSConnectionUrlRepository,
    private val _webSocketConnectionFactory: WebSocketConnectionFactory,
    private val _wsConnectionTimeoutInMillis: Long,
    private val numberOfWSConnectionAttemptsToResendHandshake: Int,
    coroutineDispatcher: CoroutineDispatcher,
    private val _logger: Logger
) {
    /**
     * Short log prefix: for example, a hash of 123456789 gives 6789, and a negative hashCode gives
     * a negative suffix.
     */
    private val _TAG = "[${this::class.java.simpleName}(${this.hashCode() % 10000})]"
    private var _webSocketConnection: WebSocketConnection? = null
    private val _coroutineScope = CoroutineScope(context = coroutineDispatcher)
    /**
     * Created with the default capacity, so each send suspends until the consumer receives; for
     * that reason handleMessage sends from separate coroutines.
     */
    private val _channel = Channel<Message>()
    private var _isSocketConnected = false
    private var _isCancelled: Boolean = false
        private set
    val isConnected: Boolean
        get() = !_isCancelled && _isSocketConnected
    val receiveChannel: ReceiveChannel<Message>
        get() = _channel

    val isCancelled: Boolean
        get() = _isCancelled


    init {
        _coroutineScope.launch {
            _logger.log("$_TAG init")
            try {
                connectAndListenWebSocket()
            } finally {
                // Runs however the loop ends, including a connection timeout or an escaped error;
                // if cancel() already ran, this call only logs.
                cancel(WebSocketSessionTimeoutException())
                _logger.log("$_TAG finally")
            }
        }
    }

    // Reconnects whenever the socket stream ends; a connection timeout ends the session.
    private suspend fun connectAndListenWebSocket() {
        while (true) {
            _logger.log("$_TAG connectAndListenWebSocket()")
            // The timeout covers the URL lookup, the handshake and all connect retries. Its
            // exception is thrown outside the try below, so it leaves the loop instead of causing
            // a reconnect.
            val wsReceiveChannel = withTimeout(_wsConnectionTimeoutInMillis) { getReceiveChannel() }
            _isSocketConnected = true
            try {
                for (msg in wsReceiveChannel) {
                    handleMessage(msg)
                }
            } catch (e: ManuallyCancellationException) {
                _logger.log("$_TAG wsReceiveChannel receive ManuallyConnectionCancellationException")
                throw e
            } catch (e: CancellationException) {
                _logger.log("$_TAG wsReceiveChannel receive exception [${e.javaClass.simpleName}, msg: ${e.message}]")
            } finally {
                // Cleared however the stream ends, so isConnected is false until the next channel
                // is obtained.
                _isSocketConnected = false
            }
        }
    }

    private suspend fun getReceiveChannel(): ReceiveChannel<String> {
        _logger.log("$_TAG getReceiveChannel()")
        val url = getConnectionUrl()
        return try {
            // The first pass uses the configured attempt limit. If that limit is used up, the
            // cached URL may be stale, so it is cleared, a fresh handshake is made and connecting
            // is retried with no limit, bounded only by the outer timeout.
            connectToWebSocketServer(numberOfWSConnectionAttemptsToResendHandshake, url = url)
        } catch (e: CancellationException) {
            when (e) {
                is ConnectionAttemptLimitExceededException -> {
                    _connectionUrlRepository.clearUrl()
                    connectToWebSocketServer(url = getConnectionUrl())
                }
                else -> throw e
            }
        }
    }

    private suspend fun connectToWebSocketServer(
        limitOfAttempts: Int? = null,
        attempt: Int = 1,
        url: String
    ): ReceiveChannel<String> {
        var currentAttempt = attempt
        while (true) {
            _logger.log("$_TAG connectToWebSocketServer(attempt: $currentAttempt, url: $url")
            try {
                val connection = _webSocketConnectionFactory.create(url)
                // The old connection is cancelled only after the new one is created, and the new
                // one is stored before connect() so that send() and cancel() reach it.
                _webSocketConnection?.cancel()
                _webSocketConnection = connection
                return connection.connect()
            } catch (e: CancellationException) {
                _logger.log("$_TAG connectToWebSocketServer() cancellationException: [$e]")
                if (limitOfAttempts != null && currentAttempt == limitOfAttempts) {
                    break
                } else {
                    // Linear backoff: with a limit of 3, the first two failures wait 1 s and 2 s,
                    // and the third failure breaks out and throws.
                    delay(currentAttempt * 1000L)
                    currentAttempt++
                }
            }
        }
        _logger.log("$_TAG connectToWebSocketServer() throw ConnectionAttemptLimitExceededException")
        throw ConnectionAttemptLimitExceededException
    }

    private suspend fun getConnectionUrl(): String {
        _logger.log("$_TAG getConnectionUrl()")
        // A cached URL skips the handshake; only a handshake result is written back to the
        // repository.
        _connectionUrlRepository.getUrl()?.let {
            _logger.log("$_TAG connection url (by cache): $it")
            return it
        }
        val url = sendHandshake()
        _connectionUrlRepository.setUrl(url)
        _logger.log("$_TAG connection url (by handshake): $url")
        return url
    }

    private suspend fun sendHandshake(attempt: Int = 1): String {
        var currentAttempt = attempt
        while (true) {
            _logger.log("$_TAG sendHandshake(attempt: $currentAttempt)")
            try {
                // Retries without limit, using the same linear backoff. API errors and
                // cancellations are logged and retried, while a null url throws
                // IllegalStateException, which neither catch names.
                return _handshakeRequest.send().url
                    ?: throw IllegalStateException("Missing ws connection url.")
            } catch (e: ApiException) {
                _logger.log("$_TAG handshake request apiException: [code: ${e.code}, type: ${e.type}, msg: ${e.message}]]")
            } catch (e: CancellationException) {
                _logger.log("$_TAG sendHandshake cancellationException: [$e]")
            }
            delay(currentAttempt * 1000L)
            currentAttempt++
        }
    }

    fun cancel(cause: CancellationException? = null) {
        _logger.log("$_TAG cancel()")
        if (isCancelled) _logger.log("$_TAG session already cancelled")
        else {
            // Set first so isConnected turns false at once and the later call from init's finally
            // only logs.
            _isCancelled = true
            _channel.cancel(cause)
            _coroutineScope.cancel(ManuallyCancellationException())
            _webSocketConnection?.let {
                // Cleared before cancelling, so send() no longer finds a connection.
                _webSocketConnection = null
                it.cancel(ManuallyCancellationException())
            }
        }
    }

    fun send(message: Message) {
        _logger.log("$_TAG sendMessage(message: [command: ${message.command}])")
        // With no current connection, the message is dropped without an error.
        _webSocketConnection?.let {
            val json = Gson().toJson(message)
            _logger.log("$_TAG sending message: $json")
            it.send(json)
        }
    }

    private fun handleMessage(msg: String) {
        _logger.log("$_TAG handleMessage(msg: ${msg.take(1000)})")
        // Text that cannot be parsed is logged and skipped without stopping the read loop.
        val message: Message = try {
            Gson().fromJson(msg, Message::class.java)
        } catch (e: Exception) {
            _logger.error("$_TAG error mapping web socket message", e)
            return
        }
        val command = MessageCommand.fromString(message.command)
        _logger.log("$_TAG message command: ${command}")
        when (command) {
            MessageCommand.PING -> sendPong(message)
            else -> { _coroutineScope.launch {
                    try { _channel.send(message) }
                    catch(ex: Throwable) {}
                } }
        }
    }

    private fun sendPong(message: Message) {
        _logger.log("$_TAG sendPong()")
        // The reply reuses the PING command and the received message, with a default
        // ApiWebSocketResultData, built as a success execution.
        send(
            MessageFactoryImpl(
                MessageCommand.PING,
                message,
                ApiWebSocketResultData()
            ).createSuccessExecution()
        )
    }

    /**
     * Marks cancellations that come from cancel(), which the listen loop rethrows instead of
     * reconnecting.
     */
    private class ManuallyCancellationException : CancellationException()

    /**
     * Extends CancellationException so the catch in getReceiveChannel receives it and can pick it
     * out by type.
     */
    private object ConnectionAttemptLimitExceededException : CancellationException()
}
