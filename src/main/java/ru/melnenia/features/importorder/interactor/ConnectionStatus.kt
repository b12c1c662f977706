/*
 * States a connection can report, one object per state, with Error carrying the exception behind
 * it.
 */
package ru.melnenia.features.importorder.interactor

sealed class ConnectionStatus {

    object Initial : ConnectionStatus()
    object Connected : ConnectionStatus()
    object Disconnected : ConnectionStatus()
    data class Error(val exception: Exception) : ConnectionStatus()
    object MessageReceived : ConnectionStatus()
}
