package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

/**
 * Handshake with the server: gives the URL of the web socket the session connects to.
 */
internal interface HandshakeRequest {
    suspend fun send(): Response

    class Response(
        val url: String?
    )
}
