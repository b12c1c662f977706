/*
 * Handshake payload: a url and a cloudPrint number defaulting to one.
 */
package ru.melnenia.sharedfiscalizationservice.socket.rest.responses

data class HandshakeResponse(
    val url: String,
    val cloudPrint: Int = 1
)
