/*
 * Exception whose required message is passed straight to the Exception base.
 */
package ru.melnenia.sharedfiscalizationservice.socket.exceptions

class SocketServiceException(
    override val message: String
) : Exception(message)
