/*
 * Handles the terminal's request to pick an EMV application. It passes the labels to the caller's
 * callback on the main dispatcher within a timeout, checks the returned index, sends a
 * select-application command and returns the transaction data from the terminal's reply. Every
 * failure path runs CancelSelectionExecutor before a TransactionServiceError is thrown: a missing
 * callback, a timeout, an out-of-range index or a callback exception. That executor reports
 * STOPPING, sends a cancel command and then finishes the terminal.
 */
package ru.melnenia.mpossdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import ru.melnenia.mpossdk.terminal.StartTransactionResponse
import ru.melnenia.mpossdk.terminal.TerminalCommandFactory
import ru.melnenia.mpossdk.terminal.TerminalInformation
import ru.melnenia.mpossdk.terminal.TerminalTransactionData

internal class ApplicationSelectionExecutor(
    private val selectEmvAppCallback: (suspend (appLabels: List<String>) -> Int)?,
    private val terminalCommandFactory: TerminalCommandFactory,
    private val terminalCommandExecutor: TerminalCommandExecutor,
    private val errorFactory: TransactionServiceErrorFactory,
    private val timeouts: TransactionServiceTimeouts,
    private val callbackCaller: StatusUpdatedCallbackCaller,
    private val cancelSelectionExecutor: CancelSelectionExecutor,
    private val logger: Logger,
) {

    suspend fun execute(
        terminalInformation: TerminalInformation,
        response: StartTransactionResponse.ApplicationSelection,
    ): TerminalTransactionData {
        // With no callback registered, the terminal-side selection is cancelled first, then
        // MISSING_APPLICATION_SELECTION_CALLBACK is thrown.
        selectEmvAppCallback ?: run {
            cancelSelectionExecutor.execute()
            throw errorFactory.create(TransactionServiceError.MISSING_APPLICATION_SELECTION_CALLBACK)
        }
        logger.log("<< CALLBACK | selectEmvAppCallback(appLabels: ${response.appLabels.joinToString(", ", "[", "]")})")
        val selectedEmvAppIndex = try {
            // Main.immediate runs the callback on the main thread without a redispatch when
            // already there; the timeout bounds only the user's choice.
            withContext(Dispatchers.Main.immediate) {
                withTimeout(timeouts.applicationSelectionUserAction) {
                    val result = selectEmvAppCallback.invoke(response.appLabels)
                    // An index outside the labels fails here and is caught below as
                    // CANCEL_APPLICATION_SELECTION; for example, 3 labels allow only 0..2.
                    check(result in response.appLabels.indices)
                    result
                }
            }
        } catch (e: Throwable) {
            // Catches every Throwable, so any callback failure also cancels the selection; only a
            // timeout maps to APPLICATION_SELECTION_TIMEOUT.
            cancelSelectionExecutor.execute()
            throw when (e) {
                is TimeoutCancellationException -> errorFactory.create(TransactionServiceError.APPLICATION_SELECTION_TIMEOUT)
                else -> errorFactory.create(TransactionServiceError.CANCEL_APPLICATION_SELECTION)
            }
        }
        callbackCaller.call(ProcessingStatus.TERMINAL_PROCESSING)
        val command = terminalCommandFactory.selectApplication(terminalInformation, selectedEmvAppIndex)
        val timeout = timeouts.selectApplicationTerminalCommand
        val pspRequest = terminalCommandExecutor.execute(command, timeout) as StartTransactionResponse.PspRequest
        return pspRequest.terminalTransactionData
    }

    class CancelSelectionExecutor(
        private val terminalCommandFactory: TerminalCommandFactory,
        private val terminalCommandExecutor: TerminalCommandExecutor,
        private val timeouts: TransactionServiceTimeouts,
        private val callbackCaller: StatusUpdatedCallbackCaller,
        private val terminalFinishingExecutor: TerminalFinishingExecutor,
    ) {

        suspend fun execute() {
            callbackCaller.call(ProcessingStatus.STOPPING)
            // runCatching keeps a failed cancel command from propagating, so finishing still runs.
            val result = runCatching {
                terminalCommandExecutor.execute(
                    command = terminalCommandFactory.cancelApplicationSelection(),
                    timeout = timeouts.cancelApplicationSelectionTerminalCommand,
                )
            }
            // If the cancel command failed, finishing sends no more terminal commands; otherwise
            // it only disconnects.
            val strategy = if (result.isFailure) TerminalFinishingExecutor.Strategy.NO_TERMINAL_COMMANDS else TerminalFinishingExecutor.Strategy.ONLY_DISCONNECT
            terminalFinishingExecutor.execute(strategy)
        }
    }
}
