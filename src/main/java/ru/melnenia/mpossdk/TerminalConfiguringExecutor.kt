/*
 * Brings a terminal into a usable state and returns its information. It first asks the terminal
 * what it needs. If needed, it fetches config data from the PSP and configures the terminal, then
 * fetches and loads a TPK, and finally reads the terminal information. Terminal steps go through
 * TerminalCommandExecutor with their own timeouts. PSP steps use ONLY_DISCONNECT as their cleanup
 * strategy.
 */
package ru.melnenia.mpossdk

import ru.melnenia.mpossdk.common.TerminalSerialNumber
import ru.melnenia.mpossdk.psp.PspCommandFactory
import ru.melnenia.mpossdk.terminal.TerminalCommandFactory
import ru.melnenia.mpossdk.terminal.TerminalInformation

internal class TerminalConfiguringExecutor(
    private val terminalCommandFactory: TerminalCommandFactory,
    private val terminalCommandExecutor: TerminalCommandExecutor,
    private val timeouts: TransactionServiceTimeouts,
    private val pspCommandFactory: PspCommandFactory,
    private val pspCommandExecutor: PspCommandExecutor
) {

    suspend fun execute(
        sessionToken: SessionToken,
        serialNumber: TerminalSerialNumber
    ): TerminalInformation {
        val configInformation = terminalCommandExecutor.execute(
            terminalCommandFactory.getConfigInformation(),
            timeouts.getConfigInformationTerminalCommand
        )
        if (configInformation.configurationRequired) {
            // configure receives null when the terminal needs configuring but no PSP config data.
            val pspConfigData = if (configInformation.pspConfigDataRequired) {
                // When PSP data is required, its request params must be present, otherwise
                // checkNotNull throws IllegalStateException.
                val pspCommand = pspCommandFactory.getConfigData(
                    sessionToken,
                    serialNumber,
                    checkNotNull(configInformation.pspGetConfigDataParams) {
                        "pspGetConfigDataParams is null"
                    }
                )
                pspCommandExecutor.execute(pspCommand, TerminalFinishingExecutor.Strategy.ONLY_DISCONNECT)
            } else {
                null
            }
            terminalCommandExecutor.execute(
                terminalCommandFactory.configure(pspConfigData),
                timeouts.configureTerminalCommand
            )
        }
        // Checked independently of configuration, so either step, both or neither may run.
        if (configInformation.tpkLoadingRequired) {
            val pspCommand = pspCommandFactory.getTpk(sessionToken, serialNumber)
            val tpk = pspCommandExecutor.execute(pspCommand, TerminalFinishingExecutor.Strategy.ONLY_DISCONNECT)
            terminalCommandExecutor.execute(
                terminalCommandFactory.loadTPK(tpk),
                timeouts.loadTpkTerminalCommand
            )
        }
        return terminalCommandExecutor.execute(
            terminalCommandFactory.getTerminalInformation(),
            timeouts.getTerminalInformationTerminalCommand
        )
    }

}
