/*
 * Aborts the running transaction by resetting the terminal status and waits for the terminal's
 * reply. The reply that counts as success is an error callback, not a result callback.
 */
package ru.melnenia.mpossdk.qpos.terminal

import com.dspread.xpos.QPOSService
import ru.melnenia.mpossdk.terminal.TransactionModeTerminalCommand

/**
 * Прерывает транзакцию операцией сброса статуса пос-терминала
 * [QPOSService.resetPosStatus]
 */
internal class QposBreakTransactionCommand (
    params: QposCommandParams
) : TransactionModeTerminalCommand<Unit>, QposCommandParams by params {

    override suspend fun execute() {
        invokeQposServiceMethod(
            action = qposService::resetPosStatus,
            listener = { continuation ->
                object : ErrorCatchingQposListener<Unit>(
                    continuation = continuation,
                    qposErrorFactory = qposErrorFactory
                ) {

                    // Resetting the terminal is reported as a DEVICE_RESET error, so that value
                    // means the command succeeded and finishes with Unit. Any other error,
                    // including null, goes to the base listener, which fails the coroutine with an
                    // exception from qposErrorFactory.
                    override fun onError(error: QPOSService.Error?) {
                        if (error == QPOSService.Error.DEVICE_RESET) {
                            continuation.resume(Unit)
                        } else {
                            super.onError(error)
                        }
                    }
                }
            }
        )
    }
}
