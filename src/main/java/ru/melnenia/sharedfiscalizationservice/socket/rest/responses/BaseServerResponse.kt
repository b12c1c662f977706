/*
 * Wraps a server payload; message and code default to empty and zero.
 */
package ru.melnenia.sharedfiscalizationservice.socket.rest.responses

data class BaseServerResponse<out T>(
    val data: T,
    val message: String = "",
    val code: Int = 0
)
