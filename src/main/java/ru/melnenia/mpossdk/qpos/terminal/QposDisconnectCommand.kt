/*
 * Disconnects the terminal over Bluetooth as a suspending command, pairing the disconnectBT call
 * with a listener that ends the wait.
 */
package ru.melnenia.mpossdk.qpos.terminal

import ru.melnenia.mpossdk.terminal.TerminalCommand

internal class QposDisconnectCommand(
    params: QposCommandParams,
) : TerminalCommand<Unit>, QposCommandParams by params {

    override suspend fun execute() = disconnect()

    private suspend fun disconnect() {
        invokeQposServiceMethod(
            qposService::disconnectBT,
            { continuation ->
                object : ErrorCatchingQposListener<Unit>(
                    continuation,
                    qposErrorFactory
                ) {
                    // The coroutine suspended in disconnect resumes with Unit here, once the
                    // terminal reports it has disconnected.
                    override fun onRequestQposDisconnected() {
                        continuation.resume(Unit)
                    }
                }
            }
        )
    }
}
