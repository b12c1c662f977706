/*
 * Reads the terminal's serial number over a short-lived connection, run inside the busy-state
 * manager's block. The factory builds the connect and serial-number commands, the executor runs
 * each with its own timeout, and the finishing executor then disconnects.
 */
package ru.melnenia.mpossdk.qpos

import ru.melnenia.mpossdk.BusyStateManagerImpl
import ru.melnenia.mpossdk.TerminalCommandExecutor
import ru.melnenia.mpossdk.TerminalConnectionResult
import ru.melnenia.mpossdk.TerminalConnectionService
import ru.melnenia.mpossdk.TerminalFinishingExecutor
import ru.melnenia.mpossdk.TransactionServiceTimeouts
import ru.melnenia.mpossdk.common.TerminalSerialNumber
import ru.melnenia.mpossdk.terminal.TerminalCommandFactory

internal class QposTerminalConnectionService(
    private val busyStateManager: BusyStateManagerImpl,
    private val terminalCommandFactory: TerminalCommandFactory,
    private val terminalCommandExecutor: TerminalCommandExecutor,
    private val terminalFinishingExecutor: TerminalFinishingExecutor,
    private val timeouts: TransactionServiceTimeouts
) : TerminalConnectionService {

    override suspend fun connect(): TerminalConnectionResult {
        return busyStateManager.manageBusyState {
            terminalCommandExecutor.execute(terminalCommandFactory.connect(), timeouts.connectTerminalCommand)
            // Runs only after connect returns; the cast throws ClassCastException if the executor
            // returns anything other than a TerminalSerialNumber.
            val serialNumber = terminalCommandExecutor.execute(
                terminalCommandFactory.getSerialNumber(),
                timeouts.getSerialNumberTerminalCommand
            ) as TerminalSerialNumber
            // Reached only when both commands returned, since nothing here catches their
            // exceptions.
            terminalFinishingExecutor.execute(TerminalFinishingExecutor.Strategy.ONLY_DISCONNECT)
            TerminalConnectionResult(serialNumber.serial)
        }
    }
}
