/*
 * Runs one terminal command under a time limit. On any failure it turns the error into a
 * RuntimeException, picks a cleanup strategy from that error and the command's type, runs the
 * cleanup through TerminalFinishingExecutor, then rethrows.
 */
package ru.melnenia.mpossdk

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import ru.melnenia.mpossdk.terminal.ConnectedTerminalCommand
import ru.melnenia.mpossdk.terminal.TerminalCommand
import ru.melnenia.mpossdk.terminal.TransactionModeTerminalCommand

internal class TerminalCommandExecutor(
    private val errorFactory: TransactionServiceErrorFactory,
    private val terminalFinishingExecutor: TerminalFinishingExecutor,
    private val logger: Logger
) {

    suspend fun <T> execute(command: TerminalCommand<T>, timeout: Long): T {
        logger.log("COMMAND >> ${command::class.java.simpleName}")
        try {
            // withTimeout cancels the command after timeout milliseconds and throws
            // TimeoutCancellationException, which is mapped below.
            return withTimeout(timeout) {
                command.execute()
            }
        } catch (ex: Throwable) {
            // MposException and IllegalStateException pass through unchanged, a timeout becomes
            // the TERMINAL_COMMAND_TIMEOUT error, and any other throwable is wrapped in
            // IllegalStateException.
            val commonThrowable: RuntimeException = when (ex) {
                is MposException -> ex
                is TimeoutCancellationException -> errorFactory.create(TransactionServiceError.TERMINAL_COMMAND_TIMEOUT)
                is IllegalStateException -> ex
                else -> IllegalStateException(ex)
            }
            // Order matters: a disconnect error skips terminal commands whatever the command type,
            // and a command that is both transaction-mode and connected gets the
            // break-and-disconnect strategy.
            val strategy: TerminalFinishingExecutor.Strategy = when {
                commonThrowable is TerminalDisconnectedMposException -> {
                    TerminalFinishingExecutor.Strategy.NO_TERMINAL_COMMANDS
                }
                command is TransactionModeTerminalCommand -> {
                    TerminalFinishingExecutor.Strategy.BREAK_TRANSACTION_AND_DISCONNECT
                }
                command is ConnectedTerminalCommand -> {
                    TerminalFinishingExecutor.Strategy.ONLY_DISCONNECT
                }
                else -> {
                    TerminalFinishingExecutor.Strategy.NO_TERMINAL_COMMANDS
                }
            }
            terminalFinishingExecutor.execute(strategy)
            // Cleanup runs before the throw, so if it throws, its exception replaces this one.
            throw commonThrowable
        }
    }
}
