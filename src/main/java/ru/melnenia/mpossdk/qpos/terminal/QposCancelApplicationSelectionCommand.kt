/*
 * Cancels EMV application selection and suspends until the terminal sends a transaction result.
 * Errors and disconnects during the wait become exceptions through the base listener.
 */
package ru.melnenia.mpossdk.qpos.terminal

import com.dspread.xpos.QPOSService
import ru.melnenia.mpossdk.terminal.TransactionModeTerminalCommand

/**
 * Отменяет выбор приложения операцией [QPOSService.cancelSelectEmvApp].
 */
internal class QposCancelApplicationSelectionCommand(
    params: QposCommandParams
) : TransactionModeTerminalCommand<Unit>, QposCommandParams by params {

    override suspend fun execute() {
        invokeQposServiceMethod(
            action = qposService::cancelSelectEmvApp,
            listener = { continuation ->
                object : ErrorCatchingQposListener<Unit>(
                    continuation = continuation,
                    qposErrorFactory = qposErrorFactory
                ) {
                    // Whatever the transaction result is, even null, it only signals that the
                    // cancellation reached the terminal, so the command completes with Unit.
                    override fun onRequestTransactionResult(transactionResult: QPOSService.TransactionResult?) {
                        continuation.resume(Unit)
                    }
                }
            }
        )
    }
}
