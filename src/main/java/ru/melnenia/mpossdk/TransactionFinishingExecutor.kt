/*
 * Closes out a terminal transaction once the PSP result is known, in a fixed order. First it
 * pushes the PSP terminal properties to the terminal. For contact EMV only, it then sends the PSP
 * result to the terminal and may send a final advice to the PSP in the background. Last, it
 * completes the transaction and disconnects.
 */
package ru.melnenia.mpossdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melnenia.mpossdk.common.TerminalSerialNumber
import ru.melnenia.mpossdk.psp.PspCommandFactory
import ru.melnenia.mpossdk.psp.PspTransactionResult
import ru.melnenia.mpossdk.terminal.InteractionMethod
import ru.melnenia.mpossdk.terminal.TerminalCommandFactory
import ru.melnenia.mpossdk.terminal.TerminalFinalAdviceData
import ru.melnenia.mpossdk.terminal.TerminalInformation

internal class TransactionFinishingExecutor(
    private val terminalCommandFactory: TerminalCommandFactory,
    private val terminalCommandExecutor: TerminalCommandExecutor,
    private val timeouts: TransactionServiceTimeouts,

    private val pspCommandFactory: PspCommandFactory,
    private val pspCommandExecutor: PspCommandExecutor,

    private val terminalFinishingExecutor: TerminalFinishingExecutor
) {
    suspend fun execute(
         sessionToken: SessionToken,
         serialNumber: TerminalSerialNumber,
         terminalInfo: TerminalInformation,
         interactionMethod: InteractionMethod,
         pspTransactionResult: PspTransactionResult
    ) {
        // Each terminal step is wrapped in runCatching, so its exception is dropped and the steps
        // after it still run.
        kotlin.runCatching {
            val command = terminalCommandFactory.setPspTerminalProperties(
                terminalInfo,
                pspTransactionResult.pspTerminalProperties
            )
            terminalCommandExecutor.execute(command, timeouts.setPspTerminalPropertiesTerminalCommand)
        }

        kotlin.runCatching {
            // Every other interaction method skips both the result delivery and the final advice.
            if (interactionMethod != InteractionMethod.EMV_CONTACT) return@runCatching
            val command = terminalCommandFactory.sendPspTransactionResult(pspTransactionResult.pspTransactionResultForTerminal)

            // If the terminal returns some other type, the cast throws and runCatching swallows
            // it, so no advice is sent.
            val terminalFinalAdviceData = terminalCommandExecutor.execute(command, timeouts.sendPspTransactionResultTerminalCommand) as TerminalFinalAdviceData

            if (pspTransactionResult.needAdvicePspRequest) {
                // Финальный advice отправляется в фоне, его результат и ошибки игнорируются
                CoroutineScope(Dispatchers.IO).launch {
                    kotlin.runCatching {
                        val adviceCommand = pspCommandFactory.finalAdvice(
                            sessionToken,
                            serialNumber,
                            pspTransactionResult.transaction.operationNumber,
                            terminalFinalAdviceData
                        )
                        pspCommandExecutor.execute(adviceCommand, TerminalFinishingExecutor.Strategy.NO_TERMINAL_COMMANDS)
                    }
                }
            }
        }

        kotlin.runCatching {
            val command = terminalCommandFactory.completeTransaction()
            terminalCommandExecutor.execute(command, timeouts.completeTransactionTerminalCommand)
        }

        // This call sits outside runCatching, so any error it raises reaches the caller; it runs
        // even when every earlier step failed.
        terminalFinishingExecutor.execute(TerminalFinishingExecutor.Strategy.ONLY_DISCONNECT)
    }
}
