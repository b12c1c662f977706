/*
 * Exception with a required message; Sapi.handshake throws it when a handshake is rejected.
 */
package ru.melnenia.sharedfiscalizationservice.socket.exceptions

class HandshakeException(
    override val message: String
) : Exception(message)
