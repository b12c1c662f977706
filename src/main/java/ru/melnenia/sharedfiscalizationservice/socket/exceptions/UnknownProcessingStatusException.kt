/*
 * Exception carrying a code and message, both defaulting to fixed unknown-status values.
 */
package ru.melnenia.sharedfiscalizationservice.socket.exceptions

class UnknownProcessingStatusException(
    val code: String = "UNKNOWN_STATUS",
    message: String = "Неизвестный статус обработки"
) : Exception(message)
