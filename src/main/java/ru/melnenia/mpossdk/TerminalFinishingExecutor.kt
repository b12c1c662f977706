/*
 * Winds down a terminal session by strategy: unless NOT_FINISHING, it reports STOPPING, then may
 * send a break-transaction command and then a disconnect command, each under its own timeout with
 * any failure or timeout swallowed.
 */
package ru.melnenia.mpossdk

import kotlinx.coroutines.withTimeout
import ru.melnenia.mpossdk.terminal.TerminalCommandFactory

internal class TerminalFinishingExecutor(
    private val terminalCommandFactory: TerminalCommandFactory,
    private val timeouts: TransactionServiceTimeouts,
    private val callbackCaller: StatusUpdatedCallbackCaller,
) {
    enum class Strategy {
        BREAK_TRANSACTION_AND_DISCONNECT,
        ONLY_DISCONNECT,
        NO_TERMINAL_COMMANDS,
        NOT_FINISHING,
    }

    suspend fun execute(strategy: Strategy) {
        if (strategy == Strategy.NOT_FINISHING) {
            return
        }

        callbackCaller.call(ProcessingStatus.STOPPING)
        var terminalDisconnected = false
        if (strategy == Strategy.BREAK_TRANSACTION_AND_DISCONNECT) {
            val exception = runCatching {
                withTimeout(timeouts.breakTransactionTerminalCommand) {
                    terminalCommandFactory.breakTransaction().execute()
                }
            }.exceptionOrNull()
            // A disconnected terminal seen while breaking the transaction means the disconnect
            // step below is skipped.
            if (exception is TerminalDisconnectedMposException) {
                terminalDisconnected = true
            }
        }
        // NO_TERMINAL_COMMANDS reaches here without matching, so it only reports STOPPING and
        // sends nothing to the terminal.
        if (!terminalDisconnected && (strategy == Strategy.ONLY_DISCONNECT || strategy == Strategy.BREAK_TRANSACTION_AND_DISCONNECT)) {
            runCatching {
                withTimeout(timeouts.disconnectTerminalCommand) {
                    terminalCommandFactory.disconnect().execute()
                }
            }
        }
    }
}
