/*
 * Holds the current WebSocketSession and builds replacements from the settings given at
 * construction. createSession cancels any previous session, constructs a new one with the same
 * handshake, URL repository, factory, timeout, resend-attempt count, dispatcher and logger, and
 * then stores it. getOrCreateWebSession reads session to reuse a connected one.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

import kotlinx.coroutines.CoroutineDispatcher

import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.Logger
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.cache.WSConnectionUrlRepository

internal class WebSocketSessionManager(
    private val _handshakeRequest: HandshakeRequest,
    private val _connectionUrlRepository: WSConnectionUrlRepository,
    private val _webSocketConnectionFactory: WebSocketConnectionFactory,
    private val _wsConnectionTimeoutInMillis: Long,
    private val numberOfWSConnectionAttemptsToResendHandshake: Int,
    private val _coroutineDispatcher: CoroutineDispatcher,
    private val _logger: Logger
) {

    /**
     * This is null until the first createSession call, and only createSession assigns it.
     */
    var session: WebSocketSession? = null
        private set

    fun createSession(): WebSocketSession {
        // The replaced session is cancelled before it is dropped. This is skipped on the first
        // call, when session is still null.
        session?.cancel()

        val newSession = WebSocketSession(
            _handshakeRequest,
            _connectionUrlRepository,
            _webSocketConnectionFactory,
            _wsConnectionTimeoutInMillis,
            numberOfWSConnectionAttemptsToResendHandshake,
            _coroutineDispatcher,
            _logger
        )
        session = newSession
        return newSession
    }
}
