/*
 * Sends a transaction command to the payment host and returns its result. On any failure it
 * retries a cancel of the last failed transaction, breaks the terminal transaction and
 * disconnects, then rethrows the original error. On success the terminal is left unfinished.
 */
package ru.melnenia.mpossdk

import kotlinx.coroutines.delay
import ru.melnenia.mpossdk.TerminalFinishingExecutor.Strategy
import ru.melnenia.mpossdk.common.TerminalSerialNumber
import ru.melnenia.mpossdk.psp.PspCancelFailureTransactionResult
import ru.melnenia.mpossdk.psp.PspCommandFactory
import ru.melnenia.mpossdk.psp.PspTransactionResult
import ru.melnenia.mpossdk.terminal.TerminalTransactionData

internal class PspTransactionExecutor(
        private val pspCommandFactory: PspCommandFactory,
        private val pspCommandExecutor: PspCommandExecutor,
        private val callbackCaller: StatusUpdatedCallbackCaller,
        private val terminalFinishingExecutor: TerminalFinishingExecutor,
        private val autoCancelAttempts: Int,
        private val autoCancelDelayIsMs: Long
) {
    suspend fun execute(
            sessionToken: SessionToken,
            serialNumber: TerminalSerialNumber,
            transactionParameters: TransactionParameters,
            terminalTransactionData: TerminalTransactionData,
            signature: ByteArray?
    ): PspTransactionResult {
        // Fires before the command is built, so listeners see this status even when building the
        // command fails.
        callbackCaller.call(ProcessingStatus.REQUEST_SENT_TO_HOST)
        return try {
            val pspCommand = pspCommandFactory.transaction(
                    sessionToken, serialNumber, transactionParameters, terminalTransactionData, signature
            )
            return pspCommandExecutor.execute(pspCommand, Strategy.NOT_FINISHING) as PspTransactionResult
        } catch (throwable: Throwable) {
            // Runs before the terminal is finished, and cancel failures are absorbed by the retry
            // helper rather than replacing the caught error.
            cancelFailureTransactionIfNeed(sessionToken, autoCancelAttempts)
            terminalFinishingExecutor.execute(Strategy.BREAK_TRANSACTION_AND_DISCONNECT)
            throw throwable
        }
    }

    private suspend fun cancelFailureTransactionIfNeed(
            sessionToken: SessionToken,
            availableAttemps: Int
    ) {
        // An attempt count of zero or less means no cancel is tried; with 3, at most three cancel
        // commands run, each failure followed by a delay.
        if (availableAttemps <= 0) return
        // Any exception, including a result of an unexpected type failing the cast, counts as a
        // failed attempt.
        val result = kotlin.runCatching {
            val pspCommand = pspCommandFactory.cancelLastFailureTransactionIfNeed(sessionToken)
            pspCommandExecutor.execute(pspCommand,  Strategy.NOT_FINISHING) as PspCancelFailureTransactionResult
        }
        if (result.isSuccess) return
        if (availableAttemps > 0) delay(autoCancelDelayIsMs)
        cancelFailureTransactionIfNeed(sessionToken, availableAttemps - 1)
    }
}
