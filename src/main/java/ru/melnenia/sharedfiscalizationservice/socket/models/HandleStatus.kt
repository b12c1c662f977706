/*
 * The two outcomes of handling a request: success or error.
 */
package ru.melnenia.sharedfiscalizationservice.socket.models

enum class HandleStatus {
    success,
    error
}
