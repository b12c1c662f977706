/*
 * Builds the terminal's ConfigInformation from stored repository state. It reads the firmware
 * version from the device only when the repository says the terminal is not yet configured, so a
 * connection is needed just in that case.
 */
package ru.melnenia.mpossdk.qpos.terminal

import ru.melnenia.mpossdk.qpos.QposFirmwareVersion
import ru.melnenia.mpossdk.qpos.QposPspGetConfigDataParams
import ru.melnenia.mpossdk.qpos.QposRepository
import ru.melnenia.mpossdk.terminal.ConfigInformation
import ru.melnenia.mpossdk.terminal.ConnectedTerminalCommand
import ru.melnenia.mpossdk.terminal.TerminalCommand

internal class QposGetConfigInformationCommand(
    private val getFirmwareVersionCommand: TerminalCommand<QposFirmwareVersion>,
    private val qposRepository: QposRepository,
) : ConnectedTerminalCommand<ConfigInformation> {

    override suspend fun execute(): ConfigInformation {
        // A configured terminal gives false here, which skips the firmware read and leaves
        // configData null.
        val forceConfiguration = !qposRepository.terminalConfigured()
        val configData =
            if (forceConfiguration) {
                val firmwareVersion = getFirmwareVersionCommand.execute()
                QposPspGetConfigDataParams(
                    firmwareVersion,
                    qposRepository.getConfigHash(),
                    CURRENT_CONFIG_VERSION
                )
            } else {
                null
            }
        // The first flag is true when no KCV is stored or it is empty. The second and third flags
        // both carry forceConfiguration.
        return ConfigInformation(
            qposRepository.getKCV().isNullOrEmpty(),
            forceConfiguration,
            forceConfiguration,
            configData,
        )
    }
}
