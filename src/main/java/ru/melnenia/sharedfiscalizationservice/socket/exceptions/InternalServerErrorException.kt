/*
 * Exception without a message; Sapi.handshake throws it on HTTP status 500.
 */
package ru.melnenia.sharedfiscalizationservice.socket.exceptions

class InternalServerErrorException : Exception()
