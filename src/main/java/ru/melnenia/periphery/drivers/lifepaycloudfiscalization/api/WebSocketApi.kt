/*
 * Returns the manager's current session while it reports connected; a missing or disconnected
 * session is replaced through createSession, which first cancels the old one.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.Logger

internal fun WebSocketSessionManager.getOrCreateWebSession(logger: Logger): WebSocketSession {
    logger.log("[Operation] getWebSocketSession()")

    val session = session?.takeIf { it.isConnected }?.also {
        logger.log("[Operation] using current WebSocketSession")
    } ?: createSession()

    return session
}
