/*
 * Finishes a transaction while leaving the terminal untouched: execute returns at once, and no
 * reset or other service call is made.
 */
package ru.melnenia.mpossdk.qpos.terminal

import ru.melnenia.mpossdk.terminal.TransactionModeTerminalCommand

/**
 * Завершает транзакцию без вызова [QPOSService.resetPosStatus]
 */
@Suppress("EmptyFunctionBlock")
internal class QposCompleteTransactionCommand : TransactionModeTerminalCommand<Unit> {

    override suspend fun execute() {
        //No-op
    }
}
